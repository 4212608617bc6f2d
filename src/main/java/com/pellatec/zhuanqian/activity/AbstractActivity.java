package com.pellatec.zhuanqian.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 页面基类
 */
public abstract class AbstractActivity extends Activity {

    /**
     * 隐藏导航栏
     */
    protected void hideNavigationBar() {
        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * 设置导航栏标题
     *
     * @param title 标题
     */
    protected void setNavigationBarTitle(final String title) {
        // The navigation bar is the window's action bar, which shows the activity's title.
        setTitle(title);
    }

    /**
     * 是否已安装应用
     *
     * @param packageName 包名
     * @return 已安装返回true
     */
    protected boolean isInstallApp(final String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取启动应用的Intent
     *
     * @param packageName 包名
     * @return 启动Intent, 没有启动页面时为null
     */
    protected Intent getStartAppIntent(final String packageName) {
        return getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
