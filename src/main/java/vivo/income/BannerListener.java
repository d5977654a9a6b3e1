package vivo.income;

import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;

/** Puts a ready banner into ImpAd's holder, and takes it out when it is closed. */
public class BannerListener implements UnifiedVivoBannerAdListener {
    @Override
    public void onAdReady(View bannerView) {
        ImpAd.mHolder.showBanner(bannerView);
    }

    @Override
    public void onAdClose() {
        ImpAd.mHolder.hideView();
    }
}
