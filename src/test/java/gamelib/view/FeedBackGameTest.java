/*
 * Checks the feedback icon's placement from manifest meta-data and its two click behaviours.
 */
package gamelib.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import gamelib.GameConfig;
import gamelib.util.LayoutUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import vivo.GameTestBase;

public class FeedBackGameTest extends GameTestBase {

    @Test
    public void iconAtMetaDataPlaceShowsServiceQqOrRunsTheCallback() {
        Bundle meta = new Bundle();
        meta.putString("feed_back_icon_pos", "20,50");
        // The meta-data is set before the holder is made; nulling iconHolder forces a new holder,
        // which reads "20,50" as dp offsets.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = meta;
        FeedBackGame.iconHolder = null;
        FeedBackGame.postShowFeedBackIcon(activity, 3000);
        idle(3000);
        View icon = FeedBackGame.iconHolder.icon;
        assertEquals(decor(), icon.getParent());
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(LayoutUtil.dip2px(activity, 20), place.leftMargin);
        assertEquals(LayoutUtil.dip2px(activity, 50), place.topMargin);

        // The default click opens a dialog with GameConfig.us_qq. postHideFeedBackIcon takes
        // effect at once, because runOnUiThread called on the main thread runs immediately.
        icon.performClick();
        assertEquals("客服QQ: " + GameConfig.us_qq, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        FeedBackGame.postHideFeedBackIcon();
        assertEquals(View.GONE, icon.getVisibility());

        // postShowFbIcon reuses the same view: the new callback replaces the dialog click, and the
        // icon becomes visible again.
        FeedBackGame.postShowFbIcon(activity, 0, () -> icon.setTag("callback"));
        idle(0);
        icon.performClick();
        assertEquals("callback", icon.getTag());
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
