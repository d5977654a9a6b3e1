/* Stand-in for the channel's ad SDK, which is not rebuilt here (see README). */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
        AdBlock.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdReady();
                }
            }
        });
    }

    /** x and y in pixels from the top left. */
    public void showAd(Activity activity, int x, int y) {
        view = AdBlock.create(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.leftMargin = x;
        params.topMargin = y;
        AdBlock.show(activity, view, params);
    }

    public void destroy() {
        destroyed = true;
        AdBlock.remove(view);
    }
}
