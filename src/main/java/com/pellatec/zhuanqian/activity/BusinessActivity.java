package com.pellatec.zhuanqian.activity;

import com.pellatec.zhuanqian.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * 人员信息
 */
@EActivity(R.layout.activity_business)
public class BusinessActivity extends AbstractActivity {

    /**
     * Hides the navigation bar; this page shows only its static layout.
     */
    @AfterViews
    void afterViews() {
        hideNavigationBar();
    }

}
