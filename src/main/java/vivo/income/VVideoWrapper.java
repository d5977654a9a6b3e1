/*
 * Creates a fresh reward video ad object on each load, tracks readiness through the listener flag,
 * and reloads as soon as a video closes so the next one is prepared. A verified reward calls
 * GameApi.onPaySuccess, which runs whatever callback the last GameApi.pay stored.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import gamelib.GameApi;

/** The rewarded video. Its reward reaches the game as a paid item. */
public class VVideoWrapper implements UnifiedVivoRewardVideoAdListener {

    UnifiedVivoRewardVideoAd video;
    Activity mActivity;
    String mPosId;
    boolean isAdReady = false;

    public VVideoWrapper(Activity mActivity, String mPosId) {
        this.mActivity = mActivity;
        this.mPosId = mPosId;
    }

    public void loadAd() {
        isAdReady = false;
        video = new UnifiedVivoRewardVideoAd(mActivity, new AdParams.Builder(mPosId).build(), this);
        video.loadAd();
    }

    public boolean isAdReady() {
        return video != null && isAdReady;
    }

    public void showAd(Activity activity) {
        if (isAdReady) video.showAd(activity);
        // Cleared even when nothing was shown, so a second call before the next onAdReady does
        // nothing.
        isAdReady = false;
    }

    @Override
    public void onAdReady() {
        isAdReady = true;
    }

    @Override
    public void onRewardVerify() {
        GameApi.onPaySuccess();
    }

    @Override
    public void onAdClose() {
        loadAd();
    }
}
