/*
 * Plain holder of one payment order's strings; VivoSign.createPayInfo reads every field except
 * roleInfo.
 */
package vivo.sdk;

/** One order of the game's; orderAmount in fen. */
public class OrderItem {
    public String cpOrderNumber, goodsName, callbackUrl, orderAmount, goodsDesc, title;
    public RoleInfoBean roleInfo;

    public OrderItem(String cpOrderNumber, String goodsName, String callbackUrl, String orderAmount,
                     String goodsDesc, String title, RoleInfoBean roleInfo) {
        this.cpOrderNumber = cpOrderNumber;
        this.goodsName = goodsName;
        this.callbackUrl = callbackUrl;
        // A string in fen: the 6 yuan car price becomes "600".
        this.orderAmount = orderAmount;
        this.goodsDesc = goodsDesc;
        this.title = title;
        this.roleInfo = roleInfo;
    }
}
