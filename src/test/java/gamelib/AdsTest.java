/*
 * Robolectric checks of GameApi's ad timing: center ads, the rewarded video, the banner holder and
 * the float icon. Time moves only through idle, and roll fixes what GameApi.random returns.
 */
package gamelib;

import static org.junit.Assert.*;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import gamelib.api.AdsType;
import gamelib.api.income.ViewHolder;
import gamelib.util.LayoutUtil;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

import vivo.GameTestBase;
import vivo.income.ImpAd;

public class AdsTest extends GameTestBase {

    /**
     * Every nextInt call returns value, whatever the bound.
     */
    static void roll(final int value) {
        GameApi.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    @Before
    public void centerAdsOnlyWhereATestRolls() {
        // Runs after the base setup; rolling 99 keeps center ads off unless a test rolls lower.
        roll(99);
    }

    boolean ready(AdsType type) {
        return GameApi.adApi.adApiCanShowAds(type);
    }

    boolean centerAdShown() {
        // The center ad is told apart by a MATCH_PARENT width on the first ad found.
        return ads(decor()).get(0).getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Test
    public void centerAdShowsWhenDueAndRatedAndComesBackAfterClose() {
        // 50 fails the check, as 50 < 50 is false, so the first interval only reposts the timer;
        // 49 passes at the next one, 120 s in.
        roll(GameApi.RATE_SHOW_AD);
        idle(GameApi.CENTER_ADS_INTERVAL);
        assertTrue(ready(AdsType.Inter));
        roll(GameApi.RATE_SHOW_AD - 1);
        idle(GameApi.CENTER_ADS_INTERVAL);
        assertEquals(1, ads(decor()).size());
        assertTrue(centerAdShown());

        // After the close, Inter is not ready at 499 ms and is ready at 500. The next center ad
        // comes a full interval after the close: it is absent at 10 s and shown at 60 s.
        close(ads(decor()).get(0));
        assertTrue(ads(decor()).isEmpty());
        idle(499);
        assertFalse(ready(AdsType.Inter));
        idle(1);
        assertTrue(ready(AdsType.Inter));
        idle(9500);
        assertFalse(centerAdShown());
        idle(GameApi.CENTER_ADS_INTERVAL - 10000);
        assertTrue(centerAdShown());
    }

    @Test
    public void videoRewardIsAPaidItem() {
        final boolean[] granted = {false};
        // payCallback is the field that GameApi.pay fills; the reward runs it.
        GameApi.payCallback = () -> granted[0] = true;
        idle(1);
        GameApi.postShowVedio();
        idle(1);
        close(ads(decor()).get(0));
        assertTrue(granted[0]);
        // Closing reloads the video, so it is ready again one millisecond later.
        assertFalse(ready(AdsType.Vedio));
        idle(1);
        assertTrue(ready(AdsType.Vedio));
    }

    @Test
    public void bannerHolderShowsOneBannerAtTheBottom() {
        ViewHolder holder = ImpAd.mHolder;
        FrameLayout container = holder.getParent();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        GameApi.postShowAdsWithDelay(AdsType.Banner, 0);
        idle(1);
        View first = ads(container).get(0);
        GameApi.postShowAdsWithDelay(AdsType.Banner, 0);
        idle(1);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, ads(container).get(0));

        // The holder is expected to hide with triggerView(true), empty with hideView, convert
        // setWidth from dp, and size halfWidth to the shorter display side.
        holder.triggerView(true);
        assertEquals(View.GONE, container.getVisibility());
        holder.hideView();
        assertEquals(0, container.getChildCount());
        holder.setWidth(200);
        assertEquals(LayoutUtil.dip2px(activity, 200), container.getLayoutParams().width);
        holder.halfWidth();
        Display display = activity.getWindowManager().getDefaultDisplay();
        assertEquals(Math.min(display.getWidth(), display.getHeight()), holder.getParent().getLayoutParams().width);
    }

    @Test
    public void floatIconComesBackAfterCloseAndGoesWithTheScreen() {
        idle(5000);
        View icon = ads(decor()).get(0);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(LayoutUtil.dip2px(activity, 10), place.leftMargin);
        assertEquals(LayoutUtil.dip2px(activity, 180), place.topMargin);
        // The closed icon returns exactly 60 s later: absent at 59 999 ms, back at 60 000.
        close(icon);
        idle(59999);
        assertTrue(ads(decor()).isEmpty());
        idle(1);
        assertEquals(1, ads(decor()).size());

        GameApi.postShowAdsWithDelay(AdsType.Banner, 0);
        idle(1);
        // Destroying the activity is expected to remove both the icon and the banner.
        controller.pause().stop().destroy();
        assertTrue(ads(decor()).isEmpty());
    }
}
