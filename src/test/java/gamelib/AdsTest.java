package gamelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import gamelib.api.AdsType;
import gamelib.api.income.ViewHolder;
import gamelib.util.LayoutUtil;

import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import vivo.GameTestBase;
import vivo.income.ImpAd;

public class AdsTest extends GameTestBase {

    /** The rate check sees value every time. */
    static void roll(final int value) {
        GameApi.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    @Before
    public void noCenterAds() {
        roll(99);
    }

    @After
    public void fairRolls() {
        GameApi.random = new Random();
    }

    boolean interReady() {
        return GameApi.adApi.adApiCanShowAds(AdsType.Inter);
    }

    @Test
    public void centerAdShowsWhenDueAndComesBackAfterClose() {
        roll(0);
        idle(5000);
        assertEquals(1, ads(decor()).size());
        idle(GameApi.CENTER_ADS_INTERVAL - 5000);
        List<View> shown = ads(decor());
        assertEquals(1, shown.size());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, shown.get(0).getLayoutParams().width);

        close(shown.get(0));
        assertTrue(ads(decor()).isEmpty());
        idle(499);
        assertFalse(interReady());
        idle(1);
        assertTrue(interReady());
        idle(9500);
        assertEquals(1, ads(decor()).size());
        idle(GameApi.CENTER_ADS_INTERVAL - 10000);
        assertFalse(interReady());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ads(decor()).get(0).getLayoutParams().width);
    }

    @Test
    public void rateCheckHoldsCenterAdAndTheLoopGoesOn() {
        roll(GameApi.RATE_SHOW_AD);
        idle(GameApi.CENTER_ADS_INTERVAL);
        assertTrue(interReady());
        roll(GameApi.RATE_SHOW_AD - 1);
        idle(GameApi.CENTER_ADS_INTERVAL);
        assertFalse(interReady());
    }

    @Test
    public void videoRewardIsAPaidItem() {
        final boolean[] granted = {false};
        GameApi.payCallback = new Runnable() {
            @Override
            public void run() {
                granted[0] = true;
            }
        };
        idle(1);
        GameApi.postShowVedio();
        idle(1);
        close(ads(decor()).get(0));
        assertTrue(granted[0]);
        assertFalse(GameApi.adApi.adApiCanShowAds(AdsType.Vedio));
        idle(1);
        assertTrue(GameApi.adApi.adApiCanShowAds(AdsType.Vedio));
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

        holder.triggerView(true);
        assertEquals(View.GONE, container.getVisibility());
        holder.triggerView(false);
        assertEquals(View.VISIBLE, container.getVisibility());
        holder.hideView();
        assertEquals(0, container.getChildCount());

        holder.setWidth(320);
        assertEquals(LayoutUtil.dip2px(activity, 320), container.getLayoutParams().width);
        holder.halfWidth();
        Display display = activity.getWindowManager().getDefaultDisplay();
        assertEquals(Math.min(display.getWidth(), display.getHeight()), holder.getParent().getLayoutParams().width);
        assertEquals(decor(), holder.getParent().getParent());
    }

    @Test
    public void floatIconComesBackAfterCloseAndGoesWithTheScreen() {
        idle(5000);
        View icon = ads(decor()).get(0);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(LayoutUtil.dip2px(activity, 10), place.leftMargin);
        assertEquals(LayoutUtil.dip2px(activity, 180), place.topMargin);
        close(icon);
        idle(59999);
        assertTrue(ads(decor()).isEmpty());
        idle(1);
        assertEquals(1, ads(decor()).size());

        GameApi.postShowAdsWithDelay(AdsType.Banner, 0);
        idle(1);
        assertEquals(2, ads(decor()).size());
        controller.pause().stop().destroy();
        assertTrue(ads(decor()).isEmpty());
    }
}
