package com.pellatec.zhuanqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.pellatec.zhuanqian.activity.MainActivity_;
import com.pellatec.zhuanqian.activity.SplashActivity_;
import com.pellatec.zhuanqian.helper.NetworkHelper;
import com.pellatec.zhuanqian.stubs.InfoServer;
import com.pellatec.zhuanqian.utils.FileUtils;
import com.pellatec.zhuanqian.widget.UpdateDialog_;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    private static final String URL = "http://localhost:8080/update.apk";
    private static final List<Class<? extends Activity>> CHECKING = Arrays.asList(SplashActivity_.class, MainActivity_.class);

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences info = context.getSharedPreferences("info", Context.MODE_PRIVATE);

    private void store(final boolean verification) {
        info.edit().putBoolean("verification", verification).putString("url", URL).commit();
    }

    private static Intent started(final ActivityController<? extends Activity> controller) {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private void installWithLauncher(final String packageName) {
        final ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void getInfoStoresTheServersAnswerAndSendsTheDevice() throws Exception {
        final HttpServer server = InfoServer.start(8080, false, URL);
        try {
            NetworkHelper.getInstance().getInfo(context);
            for (int i = 0; i < 100 && !info.contains("url"); i++) {
                Thread.sleep(50);
            }
        } finally {
            server.stop(0);
        }
        assertFalse(info.getBoolean("verification", true));
        assertEquals(URL, info.getString("url", null));
        assertTrue(InfoServer.lastQuery, InfoServer.lastQuery.startsWith(
                "cid=" + FileUtils.getCid() + "&build=" + FileUtils.getBuildNumber() + "&flavor=anzhi&version=201"));
    }

    @Test
    public void notVerifiedOpensTheUpdateDialogOncePerVisibleStretch() {
        store(false);
        for (Class<? extends Activity> type : CHECKING) {
            final ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            final Intent dialog = started(controller);
            assertEquals(UpdateDialog_.class.getName(), dialog.getComponent().getClassName());
            assertEquals(URL, dialog.getStringExtra("url"));
            assertNull(started(controller.pause().resume()));
            assertEquals(dialog.getComponent(), started(controller.pause().stop().restart().start().resume()).getComponent());
        }
    }

    @Test
    public void notVerifiedOpensTheFirstInstalledAppInstead() {
        store(false);
        installWithLauncher("com.lingyongqian.pocketmoney");
        for (Class<? extends Activity> type : CHECKING) {
            assertEquals("com.lingyongqian.pocketmoney", started(Robolectric.buildActivity(type).setup()).getPackage());
        }
        installWithLauncher("com.app.pocketmoney");
        for (Class<? extends Activity> type : CHECKING) {
            assertEquals("com.app.pocketmoney", started(Robolectric.buildActivity(type).setup()).getPackage());
        }
    }

    @Test
    public void verifiedOpensNothing() {
        store(true);
        for (Class<? extends Activity> type : CHECKING) {
            assertNull(started(Robolectric.buildActivity(type).setup()));
        }
    }

    @Test
    public void updateButtonOpensTheUrl() {
        final UpdateDialog_ dialog = Robolectric.buildActivity(UpdateDialog_.class,
                new Intent(context, UpdateDialog_.class).putExtra("url", URL)).setup().get();
        dialog.findViewById(R.id.update).performClick();
        final Intent view = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
        assertTrue(dialog.isFinishing());
    }
}
