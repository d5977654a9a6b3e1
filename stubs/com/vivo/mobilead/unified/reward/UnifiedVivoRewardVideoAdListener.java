/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.reward;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();
    /** The player watched it: comes before onAdClose. */
    void onRewardVerify();
    void onAdClose();
}
