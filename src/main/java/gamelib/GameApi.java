package gamelib;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import gamelib.api.AdsType;
import gamelib.api.Channel;
import gamelib.api.IAdApi;
import gamelib.api.ISdkApi;
import gamelib.util.OtherADS;

import java.util.Random;

/** The hub between the game's scripts and the channel. Its work runs on the main thread. */
public class GameApi {

    public static final long CENTER_ADS_INTERVAL = 60 * 1000;
    /** Out of 100: how often a due center ad is shown. */
    public static final int RATE_SHOW_AD = 50;
    /** Whether center ads come on their own, one interval after another. */
    public static final boolean MIDDLE_ADS = true;

    /** The car that the game buys next, an index into ShopViewHolder.infos. */
    public static int current_car_index = 0;

    static ISdkApi sdkApi;
    static IAdApi adApi;
    static Activity mActivity;
    static int adsCtr;
    static Runnable payCallback;
    static final Handler handler = new Handler(Looper.getMainLooper());
    static Random random = new Random();

    /** api is both the channel's ISdkApi and its IAdApi. */
    public static void initLib(Application application, ISdkApi api, Channel channel, Class<? extends Activity> mainActivity) {
        sdkApi = api;
        adApi = (IAdApi) api;
        sdkApi.realInit();
        adApi.adApiInitAdApp(application);
    }

    public static void onActivityCreate(Activity activity) {
        mActivity = activity;
        OtherADS.proAdSwitch = sdkApi.sdkApiInitSwitch() != 0;
        adsCtr = sdkApi.sdkApiGetCode();
        adApi.adApiInitAd(activity, adsCtr, MIDDLE_ADS);
        postLoadAds(AdsType.Inter, 0);
        postLoadAds(AdsType.Vedio, 0);
        if (MIDDLE_ADS) {
            postShowCenterAdsInterval();
        }
    }

    public static void onResume(Activity activity) {
        adApi.adApiOnResume(activity);
    }

    public static void onPause(Activity activity) {
        adApi.adApiOnPause(activity);
    }

    public static void onDestroy(Activity activity) {
        adApi.adApiDestroyAd();
    }

    public static int getAdsCtr() {
        return adsCtr;
    }

    /** After delay ms: shows the ad when it is ready, else loads it. */
    public static void postShowAdsWithDelay(final AdsType type, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adApi.adApiCanShowAds(type)) {
                    adApi.adApiShowAds(type);
                } else {
                    adApi.adApiLoadAds(type);
                }
            }
        }, delay);
    }

    public static void postLoadAds(final AdsType type, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adApi.adApiLoadAds(type);
            }
        }, delay);
    }

    public static void postShowNative() {
        postShowAdsWithDelay(AdsType.Native, 0);
    }

    public static void postShowVedio() {
        postShowAdsWithDelay(AdsType.Vedio, 0);
    }

    /** The next center ad: when it is ready and passes the rate check its close posts the next. */
    public static void postShowCenterAdsInterval() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adApi.adApiRateShowAd(random.nextInt(100)) && adApi.adApiCanShowAds(AdsType.Native)) {
                    adApi.adApiShowCenter();
                } else {
                    postShowCenterAdsInterval();
                }
            }
        }, CENTER_ADS_INTERVAL);
    }

    public static boolean defaultRateShowAd(int rand) {
        return rand < RATE_SHOW_AD;
    }

    /** Buys item itemIndex of the current car; onSuccess runs on the UI thread once it is paid. */
    public static void pay(int itemIndex, Runnable onSuccess) {
        payCallback = onSuccess;
        sdkApi.sdkApiDoPay(itemIndex);
    }

    public static void onPaySuccess() {
        if (payCallback != null) {
            mActivity.runOnUiThread(payCallback);
        }
    }

    /** The main screen's back key: the ad side first, then the channel's exit. */
    public static void onBackPressed() {
        if (!adApi.adApiBackPressed()) {
            sdkApi.sdkApiOnGameExit();
        }
    }
}
