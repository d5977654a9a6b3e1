/* Stand-in for the channel's sign-in, payment and exit SDK (see README). */
package com.vivo.unionsdk.open;

import java.util.Map;

/** A signed payment request. */
public class VivoPayInfo {
    public final Map<String, String> params;
    public final String signature;

    public VivoPayInfo(Map<String, String> params, String signature) {
        this.params = params;
        this.signature = signature;
    }
}
