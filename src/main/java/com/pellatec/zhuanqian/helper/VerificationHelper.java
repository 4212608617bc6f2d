package com.pellatec.zhuanqian.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 验证状态
 */
public class VerificationHelper {

    /**
     * 验证结果回调
     */
    public interface IVerification {
        void onVerification();

        void onNoVerification(String url);
    }

    /**
     * 检查验证状态: uses the answer that NetworkHelper.getInfo last stored; before any answer,
     * the app counts as verified.
     */
    public static void checkVerificationState(final Context context, final IVerification verification) {
        final SharedPreferences preferences =
                context.getSharedPreferences(NetworkHelper.PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getBoolean("verification", true)) {
            verification.onVerification();
        } else {
            verification.onNoVerification(preferences.getString("url", ""));
        }
    }
}
