/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.icon;

public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();
    void onAdClose();
}
