/*
 * Implements the library's ad interface on the vivo ads SDK for interstitial, video, banner and
 * floating icon ads. adApiInitAdApp starts the SDK once per process; adApiInitAd then builds the
 * wrappers for the given activity, and the check, load and show methods dispatch on AdsType to
 * them, so adApiInitAd must run first. Native requests are treated as interstitial in all three.
 * The icon wrapper is static so InterWrapper can remove it while an interstitial is up.
 */
package vivo.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.api.IAdApi;
import gamelib.api.income.ViewHolder;

import vivo.VivoApi;

public class ImpAd implements IAdApi {

    public static final String Tag = "vivo_ads_imp";
    private Activity mActivity;
    public static FIcon mFloat;
    private UnifiedVivoBannerAd mBanner;
    public static ViewHolder mHolder;
    public static VVideoWrapper mVideoAd;
    private InterWrapper mInterstialAd;

    public static boolean canShowBanner = true;
    /**
     * Static guard so the SDK init in adApiInitAdApp runs only on the first call in the process.
     */
    static boolean once = false;

    @Override
    public void adApiInitAdApp(Application application) {
        if (once) {
            return;
        } else {
            once = true;
        }

        Log.e(Tag, "adApiInitAdApp");
        VivoAdManager.getInstance().init(application, VivoApi.app_ads_id);
    }

    @Override
    public void adApiInitAd(Activity activity, int ads_ctr, boolean midlleAds) {
        Log.e(Tag, "adApiInitAd ads_ctr " + ads_ctr + " type " + midlleAds);
        mActivity = activity;
        mInterstialAd = new InterWrapper(activity, VivoApi.ads_inter_post_id);
        mHolder = new ViewHolder(activity, false);
        mVideoAd = new VVideoWrapper(activity, VivoApi.ads_vedio_pos_id);
        mFloat = new FIcon(activity,VivoApi.ads_icon_pos_id);
        // Schedules the first floating icon 5 s after setup.
        GameApi.postShowAdsWithDelay(AdsType.NativeIcon, 5000);
    }

    @Override
    public boolean adApiCanShowAds(AdsType type) {
        Log.e(Tag, "adApiInitAd type " + type);
        if(type == AdsType.Native){
            type = AdsType.Inter;
        }

        switch (type) {
            case Inter:
                return mInterstialAd.isAdsReady();
            case Vedio:
                return mVideoAd.isAdReady();
            case Banner:
                // Banner readiness is just the canShowBanner flag and the icon is always reported
                // ready, since both are loaded at show time.
                return canShowBanner;
            case NativeIcon:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void adApiLoadAds(AdsType type) {
        Log.e(Tag, "adApiLoadAds type " + type);
        if(type == AdsType.Native){
            type = AdsType.Inter;
        }

        // Only interstitial and video load ahead of time; other types do nothing here.
        switch (type) {
            case Inter:
                mInterstialAd.load();
                break;
            case Vedio:
                mVideoAd.loadAd();
                break;
        }
    }

    @Override
    public void adApiShowAds(AdsType type) {
        Log.e(Tag, "adApiShowAds type " + type);
        if(type == AdsType.Native){
            type = AdsType.Inter;
        }
        switch (type) {
            case Inter:
                mInterstialAd.showAd();
                break;
            case Vedio:
                mVideoAd.showAd(mActivity);
                break;
            case Banner:
                // Each banner show destroys the previous banner and loads a new one that refreshes
                // every 30 s, so this instance holds one live banner at most.
                if(mBanner != null){
                    mBanner.destroy();
                }
                final AdParams.Builder builder = new AdParams.Builder(VivoApi.ads_banner_pos_id);
                builder.setRefreshIntervalSeconds(30);
                mBanner = new UnifiedVivoBannerAd(mActivity, builder.build(), new BannerListener());
                mBanner.loadAd();
                break;
            case NativeIcon:
                mFloat.loadAndShow();
                break;
        }
    }

    @Override
    public void adApiDestroyAd() {
        Log.e(Tag, "adApiDestroyAd ");
        // Only the banner and floating icon are released; the interstitial and video wrappers are
        // left as they are.
        if(mBanner != null){
            mBanner.destroy();
        }

        if(mFloat != null){
            mFloat.destroy();
        }
    }

    @Override
    public void adApiShowCenter() {
        Log.e(Tag, "adApiShowCenter ");
        // The centre ad is delegated back to GameApi as a native show request.
        GameApi.postShowNative();
    }

    @Override
    public boolean adApiBackPressed() {
        Log.e(Tag, "adApiShowCenter ");
        return false;
    }

    @Override
    public void adApiOnPause(Activity activity) {

    }

    @Override
    public void adApiOnResume(Activity activity) {

    }

    @Override
    public boolean adApiRateShowAd(int rand) {
        // The show chance for a given random value is left to the library default.
        return GameApi.defaultRateShowAd(rand);
    }
}
