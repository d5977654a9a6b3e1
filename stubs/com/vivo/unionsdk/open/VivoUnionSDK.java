/* Stand-in for the channel's sign-in, payment and exit SDK, which is not rebuilt here (see README). */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Login answers with an account made on this machine. Payment answers unpaid (PAY_FAILED) unless a
 * test's own call to answerForTest says otherwise; paid orders stay pending until they are reported
 * complete, and a missing-order handler is handed the pending ones when it registers.
 */
public class VivoUnionSDK {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = -2;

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
        SharedPreferences store = activity.getSharedPreferences("vivo_union_stand_in", Context.MODE_PRIVATE);
        String openId = store.getString("openId", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString();
            store.edit().putString("openId", openId).apply();
        }
        accountCallback.onVivoAccountLogin("player", openId, UUID.randomUUID().toString());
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
        for (Iterator<OrderResultInfo> it = pendingOrders.iterator(); it.hasNext(); ) {
            if (transNos.contains(it.next().getTransNo())) {
                it.remove();
            }
        }
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        reportedRoleInfo = roleInfo;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
