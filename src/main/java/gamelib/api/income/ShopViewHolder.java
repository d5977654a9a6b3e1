package gamelib.api.income;

import java.util.ArrayList;

/** What the shop sells: one entry per car, in VehicleInfo's order. */
public class ShopViewHolder {

    /** The price of every car, in yuan. */
    public static final int CAR_PRICE = 6;

    public static ArrayList<InfoBean> infos = new ArrayList<>();

    public static class InfoBean {
        public String title;
        public int amount;

        InfoBean(String title, int amount) {
            this.title = title;
            this.amount = amount;
        }
    }

    static {
        for (VehicleInfo.InfoBean vehicle : VehicleInfo.infos) {
            infos.add(new InfoBean(vehicle.title, CAR_PRICE));
        }
    }
}
