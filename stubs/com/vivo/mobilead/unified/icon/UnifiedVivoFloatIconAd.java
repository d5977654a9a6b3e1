/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdBlock;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final UnifiedVivoFloatIconAdListener listener;
    private View view;
    private boolean destroyed;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdBlock.post(() -> {
            if (!destroyed) {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        view = AdBlock.create(activity, listener::onAdClose);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.LEFT | Gravity.TOP);
        params.leftMargin = x;
        params.topMargin = y;
        AdBlock.show(activity, view, params);
    }

    public void destroy() {
        destroyed = true;
        AdBlock.remove(view);
    }
}
