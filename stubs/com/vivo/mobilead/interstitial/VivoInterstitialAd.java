/* Stand-in for the channel's ad SDK, which is not rebuilt here (see README). */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdBlock;

public class VivoInterstitialAd {
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        AdBlock.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        AdBlock.show(activity, AdBlock.create(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }
}
