package com.pellatec.zhuanqian.activity;

import android.content.Intent;

import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.helper.NetworkHelper;
import com.pellatec.zhuanqian.helper.VerificationHelper;
import com.pellatec.zhuanqian.widget.UpdateDialog_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * 选择身份页面
 */
@EActivity(R.layout.activty_splash)
public class SplashActivity extends AbstractActivity {

    /**
     * Uses the same guard as MainActivity: set on resume and cleared in onStop, so the check runs
     * once per visible stretch.
     */
    private volatile boolean hasShow = false;

    @AfterViews
    void afterViews() {
        hideNavigationBar();
    }

    /**
     * 个人用户
     */
    @Click(R.id.personal)
    void actionOnPersonal() {
        startActivity(new Intent(this, MainActivity_.class));
    }

    /**
     * 商家
     */
    @Click(R.id.company)
    void actionOnCompany() {
        startActivity(new Intent(this, BusinessActivity_.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, outside the hasShow guard, so the info is fetched even when the
        // check is skipped.
        NetworkHelper.getInstance().getInfo(this);
        if (!hasShow) {
            VerificationHelper.checkVerificationState(this, new VerificationHelper.IVerification() {
                @Override
                public void onVerification() {

                }

                @Override
                public void onNoVerification(String url) {
                    // Opens the first installed of the two listed packages, otherwise
                    // UpdateDialog_ with the url.
                    if (isInstallApp("com.app.pocketmoney")) {
                        startActivity(getStartAppIntent("com.app.pocketmoney"));
                    } else if (isInstallApp("com.lingyongqian.pocketmoney")) {
                        startActivity(getStartAppIntent("com.lingyongqian.pocketmoney"));
                    } else {
                        Intent intent = new Intent(SplashActivity.this, UpdateDialog_.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }
            });
        }
        hasShow = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        hasShow = false;
    }
}
