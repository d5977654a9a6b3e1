/*
 * Checks the payment path from GameApi.pay through the test SDK: the switch shortcut, the order's
 * fields and signature, the toast for each result code, the reporting of paid orders, and the exit
 * dialog.
 */
package vivo;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.util.OtherADS;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VivoPayTest extends GameTestBase {
    boolean granted;

    void buy(int item) {
        GameApi.pay(item, () -> granted = true);
    }

    @Test
    public void switchOffGrantsAtOnce() {
        // With the remote switch off, pay grants at once and shows no toast.
        OtherADS.proAdSwitch = false;
        buy(0);
        assertTrue(granted);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderIsPricedSignedAndRefusedUnpaid() {
        // 5 s lets login finish, so the order carries the player's open id.
        idle(5000);
        GameApi.current_car_index = 3;
        buy(7);
        Map<String, String> order = VivoUnionSDK.lastPayInfo.params;
        // The 6 yuan car price in fen gives "600"; the item index only names the product, as
        // itemId_7.
        assertEquals("600", order.get("orderAmount"));
        assertEquals("帕杰罗", order.get("title"));
        assertEquals("itemId_7", order.get("productName"));
        assertEquals(VivoUnionSDK.OPEN_ID, order.get("extUid"));
        // Thirty-two lowercase hex characters is the shape of VivoSign's MD5 output.
        assertTrue(VivoUnionSDK.lastPayInfo.signature.matches("[0-9a-f]{32}"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(granted);
    }

    @Test
    public void cancelAndUnknownToastTheirTextAndPaidIsGrantedAndReported() {
        // Each answer code sets the next pay's result; only success grants the item and leaves no
        // order pending.
        VivoUnionSDK.answerForTest(-1);
        buy(0);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.answerForTest(-100);
        buy(0);
        assertEquals("未知状态，请查询订单", ShadowToast.getTextOfLatestToast());
        assertFalse(granted);
        VivoUnionSDK.answerForTest(VivoUnionSDK.PAY_SUCCESS);
        buy(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(granted);
        assertTrue(VivoUnionSDK.pendingOrders.isEmpty());
    }

    @Test
    public void missedPaidOrderIsReportedOnNextStart() {
        VivoUnionSDK.answerForTest(VivoUnionSDK.PAY_SUCCESS);
        // A paid order made straight on the SDK, with no report, stays pending until the handler
        // that onAppCreate registers reports it.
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
        // A second back press while the dialog shows opens no new one; after the negative button
        // and idle(0), back builds a fresh dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        activity.onBackPressed();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
