/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdBlock;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdBlock.post(listener::onAdReady);
    }

    /** Closing the video is watching it to the end. */
    public void showAd(Activity activity) {
        AdBlock.showFullScreen(activity, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
