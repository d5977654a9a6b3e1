/* Stand-in for the channel's sign-in, payment and exit SDK (see README). */
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orders);
}
