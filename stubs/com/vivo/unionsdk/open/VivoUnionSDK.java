/* Stand-in for the channel's sign-in, payment and exit SDK (see README). */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Paid orders stay pending until reported complete; a missing-order handler gets them when it registers. */
public class VivoUnionSDK {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = -2;

    public static final String OPEN_ID = UUID.randomUUID().toString();
    public static String appId;
    public static VivoRoleInfo reportedRoleInfo;
    public static VivoPayInfo lastPayInfo;
    public static final List<OrderResultInfo> pendingOrders = new ArrayList<>();
    private static int answer = PAY_FAILED;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        accountCallback.onVivoAccountLogin("player", OPEN_ID, UUID.randomUUID().toString());
    }

    /** For tests only: the result code that payments answer. */
    public static void answerForTest(int retCode) {
        answer = retCode;
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        lastPayInfo = payInfo;
        OrderResultInfo result = new OrderResultInfo(UUID.randomUUID().toString());
        if (answer == PAY_SUCCESS) {
            pendingOrders.add(result);
        }
        callback.onVivoPayResult(answer, result);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        if (!pendingOrders.isEmpty()) {
            handler.process(new ArrayList<>(pendingOrders));
        }
    }

    public static void reportOrderComplete(List<String> transNos) {
        pendingOrders.removeIf(order -> transNos.contains(order.getTransNo()));
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        reportedRoleInfo = roleInfo;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
