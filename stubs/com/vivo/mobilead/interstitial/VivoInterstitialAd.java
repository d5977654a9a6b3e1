/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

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
        AdBlock.post(listener::onAdReady);
    }

    public void showAd() {
        AdBlock.showFullScreen(activity, listener::onAdClosed);
        listener.onAdShow();
    }
}
