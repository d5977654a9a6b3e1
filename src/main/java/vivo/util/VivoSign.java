/*
 * Builds the channel's pay info. createPayInfo puts the order fields, the app id and the uid into
 * a TreeMap so that they iterate in key order. sign then turns that map and VivoApi.appkey into a
 * lowercase hex MD5. Empty or null values are left out of the signed text, so they add no empty
 * pairs.
 */
package vivo.util;

import android.text.TextUtils;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import vivo.VivoApi;
import vivo.sdk.OrderItem;

public class VivoSign {

    /** The order with the app id and the player's uid, signed with VivoApi.appkey. */
    public static VivoPayInfo createPayInfo(String uid, OrderItem order) {
        Map<String, String> params = new TreeMap<>();
        params.put("appId", VivoApi.appid);
        params.put("extUid", uid);
        params.put("cpOrderNumber", order.cpOrderNumber);
        params.put("productName", order.goodsName);
        params.put("notifyUrl", order.callbackUrl);
        params.put("orderAmount", order.orderAmount);
        params.put("productDesc", order.goodsDesc);
        params.put("title", order.title);
        return new VivoPayInfo(params, sign(params, VivoApi.appkey));
    }

    /** MD5 of the non-empty params as key=value in key order, each followed by &amp;, and the key's MD5. */
    static String sign(Map<String, String> sortedParams, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : sortedParams.entrySet()) {
            if (!TextUtils.isEmpty(param.getValue())) {
                text.append(param.getKey()).append('=').append(param.getValue()).append('&');
            }
        }
        // Example: params {a=1, b=""} with key k sign as md5("a=1&" + md5("k")); the trailing
        // ampersand stays before the key digest.
        return md5(text + md5(key));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0–255 turns each byte into exactly two hex digits, so the 16 digest
                // bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
