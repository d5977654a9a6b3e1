/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.banner;

import android.view.View;

public interface UnifiedVivoBannerAdListener {
    /** bannerView is for the app to place. */
    void onAdReady(View bannerView);
    void onAdClose();
}
