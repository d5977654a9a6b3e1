/*
 * Checks the start-up order: the application and SDK ids are set at once, the feedback icon comes
 * at 3 s, and an ad, the role report and the login toast come by 5 s.
 */
package vivo;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.util.LayoutUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vivo.income.ImpAd;

public class VivoStartTest extends GameTestBase {

    @Test
    public void appAndMainScreenStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof VivoApplication);
        assertEquals(VivoApi.appid, VivoUnionSDK.appId);
        assertEquals(VivoApi.app_ads_id, VivoAdManager.getInstance().appId);
        assertNotNull(ImpAd.mVideoAd);
        assertEquals(decor(), ImpAd.mHolder.getParent().getParent());

        int views = decor().getChildCount();
        // At 2900 ms nothing new is on screen; 100 ms more brings the feedback icon as the next
        // decor child.
        idle(2900);
        assertEquals(views, decor().getChildCount());
        idle(100);
        FrameLayout.LayoutParams feedback = (FrameLayout.LayoutParams) decor().getChildAt(views).getLayoutParams();
        // The icon is right-anchored; rightMargin is compared as raw pixels while topMargin goes
        // through dip2px.
        assertEquals(100, feedback.rightMargin);
        assertEquals(LayoutUtil.dip2px(activity, 100), feedback.topMargin);
        assertTrue(ads(decor()).isEmpty());
        assertNull(VivoUnionSDK.reportedRoleInfo);

        idle(2000);
        assertEquals(1, ads(decor()).size());
        assertEquals("角色ID", VivoUnionSDK.reportedRoleInfo.roleId);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
