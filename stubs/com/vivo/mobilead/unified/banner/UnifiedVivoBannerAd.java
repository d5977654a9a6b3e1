/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdBlock;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;
    private View view;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        AdBlock.post(() -> {
            if (!destroyed) {
                view = AdBlock.create(activity, listener::onAdClose);
                listener.onAdReady(view);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        AdBlock.remove(view);
    }
}
