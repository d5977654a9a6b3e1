/* Stand-in for the channel's sign-in, payment and exit SDK (see README). */
package com.vivo.unionsdk.open;

public class OrderResultInfo {
    private final String transNo;

    public OrderResultInfo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransNo() {
        return transNo;
    }
}
