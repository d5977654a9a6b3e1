/*
 * Ad calls that GameApi makes on the channel's object, from lifecycle callbacks, its timers and
 * the back key.
 */
package gamelib.api;

import android.app.Activity;
import android.app.Application;

/** The channel's ad side. */
public interface IAdApi {
    void adApiInitAdApp(Application application);
    void adApiInitAd(Activity activity, int ads_ctr, boolean midlleAds);
    boolean adApiCanShowAds(AdsType type);
    void adApiLoadAds(AdsType type);
    void adApiShowAds(AdsType type);
    void adApiDestroyAd();
    void adApiShowCenter();
    boolean adApiBackPressed();
    void adApiOnPause(Activity activity);
    void adApiOnResume(Activity activity);
    /**
     * GameApi passes a roll from 0 to 99; true lets the center ad show.
     */
    boolean adApiRateShowAd(int rand);
}
