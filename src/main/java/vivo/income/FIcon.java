/*
 * Floating icon ad sized 10dp wide and 180dp tall; when closed it asks GameApi to show the icon
 * again after 10 * 6000 ms, one minute.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.income.AbsFIcon;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.util.LayoutUtil;

public class FIcon extends AbsFIcon {
    public FIcon(Activity activity, String posId) {
        super(activity, posId);
        width = LayoutUtil.dip2px(activity, 10);
        height = LayoutUtil.dip2px(activity, 180);
    }

    @Override
    public void afterClose() {
        GameApi.postShowAdsWithDelay(AdsType.NativeIcon, 10 * 6000);
    }
}
