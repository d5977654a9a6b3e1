/*
 * Wraps one vivo interstitial ad and keeps a ready flag driven by its listener callbacks. load
 * builds a new ad each time, onAdReady sets the flag, showAd shows only when it is set and then
 * clears it, and onAdClosed schedules the next load after 500 ms, so each loaded ad is shown at
 * most once.
 */
package vivo.income;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import gamelib.GameApi;
import gamelib.api.AdsType;

public class InterWrapper implements IAdListener {

    VivoInterstitialAd inter;

    Activity mActivity;
    String mPosId;

    boolean isAdsReady = false;

    public InterWrapper(Activity mActivity,String mPosId){
        this.mActivity = mActivity;
        this.mPosId = mPosId;
    }

    public void load(){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(mPosId);
        inter = new VivoInterstitialAd(mActivity, builder.build(), this);
        inter.load();
    }

    public boolean isAdsReady(){
        // False before the first load and between a show and the next onAdReady.
        return inter != null && isAdsReady;
    }

    public void showAd(){
        // The flag is cleared even when nothing was shown, so a second call does nothing until a
        // reload completes.
        if(isAdsReady)inter.showAd();
        isAdsReady = false;
    }

    public static final String Tag = "vivo_ads_inter";

    @Override
    public void onAdShow() {
        Log.e(Tag, "onAdShow");
        // With ad control 0 or 1 the floating icon is removed while the interstitial is up and
        // brought back 10 s after it closes.
        if(GameApi.getAdsCtr() == 0 || GameApi.getAdsCtr() == 1){
            ImpAd.mFloat.destroy();
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(Tag, "reason: " + vivoAdError);
    }

    @Override
    public void onAdReady() {
        Log.e(Tag, "onAdReady");
        isAdsReady = true;
    }

    @Override
    public void onAdClick() {
        Log.e(Tag, "onAdClick");
    }

    @Override
    public void onAdClosed() {
        Log.e(Tag, "onAdClosed");
        GameApi.postLoadAds(AdsType.Inter, 500);
        GameApi.postShowCenterAdsInterval();
        if(GameApi.getAdsCtr() == 0 || GameApi.getAdsCtr() == 1){
            GameApi.postShowAdsWithDelay(AdsType.NativeIcon, 10 * 1000);
        }
    }
}
