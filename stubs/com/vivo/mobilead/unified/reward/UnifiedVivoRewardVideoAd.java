/* Stand-in for the channel's ad SDK, which is not rebuilt here (see README). */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdBlock;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdBlock.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    /** Closing the video is watching it to the end. */
    public void showAd(Activity activity) {
        AdBlock.show(activity, AdBlock.create(activity, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify();
                listener.onAdClose();
            }
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
