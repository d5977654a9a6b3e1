/* Stand-in for the channel's sign-in, payment and exit SDK (see README). */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int retCode, OrderResultInfo orderResultInfo);
}
