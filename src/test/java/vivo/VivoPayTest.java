package vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.util.OtherADS;

import java.security.Permission;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VivoPayTest extends GameTestBase {
    final boolean[] granted = {false};

    void buy(int item) {
        GameApi.pay(item, new Runnable() {
            @Override
            public void run() {
                granted[0] = true;
            }
        });
    }

    @Test
    public void switchOffGrantsAtOnce() {
        OtherADS.proAdSwitch = false;
        buy(0);
        assertTrue(granted[0]);
        assertNull(VivoUnionSDK.lastPayInfo);
    }

    @Test
    public void orderIsPricedSignedAndRefusedUnpaid() {
        idle(5000);
        GameApi.current_car_index = 3;
        buy(7);
        Map<String, String> order = VivoUnionSDK.lastPayInfo.params;
        assertEquals("600", order.get("orderAmount"));
        assertEquals("帕杰罗", order.get("title"));
        assertEquals("itemId_7", order.get("productName"));
        assertEquals(activity.getSharedPreferences("vivo_union_stand_in", 0).getString("openId", null), order.get("extUid"));
        assertTrue(VivoUnionSDK.lastPayInfo.signature.matches("[0-9a-f]{32}"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(granted[0]);
    }

    @Test
    public void paidOrderIsGrantedAndReported() {
        VivoUnionSDK.answerForTest(VivoUnionSDK.PAY_SUCCESS);
        buy(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(granted[0]);
        assertTrue(VivoUnionSDK.pendingOrders.isEmpty());
    }

    @Test
    public void cancelAndUnknownAnswersToastTheirText() {
        VivoUnionSDK.answerForTest(-1);
        buy(0);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.answerForTest(-100);
        buy(0);
        assertEquals("未知状态，请查询订单", ShadowToast.getTextOfLatestToast());
        assertFalse(granted[0]);
    }

    @Test
    public void missedPaidOrderIsReportedOnNextStart() {
        VivoUnionSDK.answerForTest(VivoUnionSDK.PAY_SUCCESS);
        VivoUnionSDK.payV2(activity, null, (code, result) -> { });
        assertEquals(1, VivoUnionSDK.pendingOrders.size());
        VivoApi.onAppCreate(activity.getApplication());
        assertTrue(VivoUnionSDK.pendingOrders.isEmpty());
    }

    @Test
    public void backOpensOneExitDialogAtATime() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        activity.onBackPressed();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        activity.onBackPressed();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exitConfirmEndsTheGame() {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
            assertTrue(activity.isFinishing());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
