package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/** The float icon ad, shown at (width, height) pixels from the top left. */
public abstract class AbsFIcon implements UnifiedVivoFloatIconAdListener {
    protected int width, height;
    Activity mActivity;
    String mPosId;
    UnifiedVivoFloatIconAd icon;

    public AbsFIcon(Activity activity, String posId) {
        mActivity = activity;
        mPosId = posId;
    }

    /** Replaces the icon that is showing, if any. */
    public void loadAndShow() {
        destroy();
        icon = new UnifiedVivoFloatIconAd(mActivity, new AdParams.Builder(mPosId).build(), this);
        icon.loadAd();
    }

    public void destroy() {
        if (icon != null) {
            icon.destroy();
            icon = null;
        }
    }

    /** Runs when the player has closed the icon. */
    public abstract void afterClose();

    @Override
    public void onAdReady() {
        icon.showAd(mActivity, width, height);
    }

    @Override
    public void onAdClose() {
        afterClose();
    }
}
