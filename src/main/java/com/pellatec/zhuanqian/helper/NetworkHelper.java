package com.pellatec.zhuanqian.helper;

import android.content.Context;
import android.util.Log;

import com.pellatec.zhuanqian.BuildConfig;
import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.utils.FileUtils;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 网络请求
 */
public class NetworkHelper {

    /**
     * The SharedPreferences that hold the server's last answer, read by VerificationHelper.
     */
    static final String PREFERENCES = "info";

    private static final NetworkHelper INSTANCE = new NetworkHelper();

    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 获取应用信息: asks the info server on a background thread and stores its answer. When the
     * server can't be reached, the stored answer stays as it was.
     */
    public void getInfo(final Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String url = appContext.getString(R.string.info_url)
                            + "?cid=" + URLEncoder.encode(FileUtils.getCid(), "UTF-8")
                            + "&build=" + URLEncoder.encode(FileUtils.getBuildNumber(), "UTF-8")
                            + "&flavor=" + BuildConfig.FLAVOR
                            + "&version=" + BuildConfig.VERSION_CODE;
                    final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    final StringBuilder body = new StringBuilder();
                    try (BufferedReader reader = FileUtils.getBufferedReader(connection.getInputStream())) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            body.append(line);
                        }
                    }
                    final JSONObject info = new JSONObject(body.toString());
                    appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                            .putBoolean("verification", info.getBoolean("verification"))
                            .putString("url", info.optString("url"))
                            .commit();
                } catch (Exception e) {
                    Log.w("NetworkHelper", "getInfo: " + e);
                }
            }
        }).start();
    }
}
