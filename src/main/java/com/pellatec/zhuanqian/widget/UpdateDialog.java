package com.pellatec.zhuanqian.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pellatec.zhuanqian.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 更新对话框
 */
@EActivity(R.layout.dialog_update)
public class UpdateDialog extends Activity {

    @Extra
    String url;

    /**
     * 打开更新地址
     */
    @Click(R.id.update)
    void actionOnUpdate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }
}
