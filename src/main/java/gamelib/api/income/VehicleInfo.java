/*
 * Shows a small info panel for one entry of a fixed list of title and description pairs, placed
 * over an activity's decor view. The constructor inflates the panel once and keeps it. show fills
 * it from the list by index and attaches it, and dismiss detaches it. The list is static, so every
 * instance reads the same entries.
 */
package gamelib.api.income;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import game.land.game_lib.R;

import gamelib.util.LayoutUtil;

import java.util.ArrayList;

public class VehicleInfo {

    /**
     * Filled once by the static block below with 26 entries, so valid indexes for show run from 0
     * to 25.
     */
    static ArrayList<InfoBean> infos = new ArrayList<>();

    /**
     * Inflated once in initView and reused by every show and dismiss call, never re-created.
     */
    View dialogView;
    ImageView ivIcon;
    TextView title, desc;
    ViewGroup root;
    Activity mActivity;

    public VehicleInfo(Activity activity) {
        mActivity = activity;
        root = LayoutUtil.getDecorView(activity);
        initView();
    }

    public void setOptions(String options[]) {
        if (options == null)
            return;
        if (options.length < 2)
            return;
    }

    /**
     * Calling dismiss first means a panel that is already showing is removed and added again,
     * which puts it above the decor view's other children.
     */
    public void show(int which) {

        dismiss();

        if (dialogView.getParent() == null) {
            root.addView(dialogView);
        }

        // An index outside the list throws IndexOutOfBoundsException. The panel is attached before
        // this lookup, so it stays on screen with its previous text.
        InfoBean bean = infos.get(which);
        title.setText(bean.title);
        desc.setText(bean.desc);
        // The icon is found by resource name built from the index: for which = 3 the name is
        // "iv_icon_3". Drawables must follow that naming to match the list order.
        ivIcon.setImageResource(LayoutUtil.getDrawableResourceId(mActivity, "iv_icon_" + which));
    }

    public void dismiss() {
        if (dialogView.getParent() != null) {
            root.removeView(dialogView);
        }
    }

    private void initView() {

        // Passing the decor view as parent with attach set to false lets the root attributes of
        // the layout be read without adding the view. The params are replaced below anyway.
        dialogView = LayoutInflater.from(mActivity)
                .inflate(R.layout.game_lib_msg_dialog_layout, LayoutUtil.getDecorView(mActivity), false);
        title = dialogView.findViewById(R.id.game_lib_from_title);
        desc = dialogView.findViewById(R.id.game_lib_from_desc);
        ivIcon = dialogView.findViewById(R.id.game_lib_from_icon);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the panel to the top-left corner, offset on both axes by the pixel value
        // LayoutUtil.dip2px returns for 60.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.topMargin = LayoutUtil.dip2px(mActivity, 60.0F);
        params.leftMargin = LayoutUtil.dip2px(mActivity, 60.0F);
        dialogView.setLayoutParams(params);
    }

    /**
     * Holds one entry's text. show reads it only by list position.
     */
    static class InfoBean {
        public String title, desc;

        public InfoBean(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }
    }

    static {
        infos.add(new InfoBean("布朗米波拉", "纯种瑞士赛车，机械增压V8引擎，拥有700匹马力和86.73kgm扭力。"));
        infos.add(new InfoBean("悍马", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("驰骋", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("帕杰罗", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("揽胜星脉", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("世爵", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("jeep牧马人", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("科尼塞克", "瑞典的纯种跑车，号称在同级车中拥有最大行李箱空间的跑车，0-100km/h速度达到惊人的3.1秒。"));
        infos.add(new InfoBean("法拉利推限量版", "以599 GTO的相同的V12发动机引擎为基础，马力670匹，0?100公里/小时只要3.5秒，全球限量80部。"));
        infos.add(new InfoBean("宾利", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("凯迪拉克凯雷德", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("劳斯莱斯幻影软顶敞篷车", "马力453匹，V12的引擎，不仅内装豪华，动力也不落人后。"));
        infos.add(new InfoBean("英菲尼迪", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("终极航空", "被认为是布加迪威龙的最大威胁，极限速度能达到439km/h，搭载V8引擎，拥有1287匹马力。"));
        infos.add(new InfoBean("福特猛禽", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("丰田坦途", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("捷豹路虎", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("特斯拉", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("兰德酷路泽", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("帕加尼", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("雷克萨斯", "越野汽车可能不会跑的那么快，但它可以在任何表面驰行，他们中的一些甚至可以爬行！"));
        infos.add(new InfoBean("柯尼塞格", "顶级汽车，感受风的力量！"));
        infos.add(new InfoBean("迈凯伦", "运动汽车，感受沥青的力量！"));
        infos.add(new InfoBean("迈巴赫", "以62S车型为基础改良，采用V12引擎，延续了高贵的欧洲血统，车上的内饰以及配置都极尽奢华。"));
        infos.add(new InfoBean("兰博基尼蝙蝠", "6.5升的V12引擎，马力670匹，四轮驱动，搭配6速手排变速箱，0?100公里/小时只要3.2秒。"));
        infos.add(new InfoBean("布加迪威龙", "不仅是全球最贵的超跑还是目前地球上跑得最快的量产车，马力足足有1200匹，极限速度高达431km/h。"));
    }

}
