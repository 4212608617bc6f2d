package com.pellatec.zhuanqian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.model.InfoModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 详细信息
 */
@EActivity(R.layout.activity_details)
public class DetailActivity extends AbstractActivity {

    @ViewById(R.id.title)
    TextView title;
    @ViewById(R.id.location)
    TextView location;
    @ViewById(R.id.time)
    TextView time;
    @ViewById(R.id.browse)
    TextView browse;
    @ViewById(R.id.reward)
    TextView reward;
    @ViewById(R.id.working_hours)
    TextView workingHours;
    @ViewById(R.id.company_name)
    TextView companyName;
    @ViewById(R.id.hiring_count)
    TextView hiringCount;
    @ViewById(R.id.hr)
    TextView hr;
    @ViewById(R.id.tel_number)
    TextView telNumber;
    @ViewById(R.id.duty)
    TextView duty;
    @ViewById(R.id.company_size)
    TextView companySize;
    @ViewById(R.id.company_type)
    TextView companyType;
    @ViewById(R.id.company_industry)
    TextView companyIndustry;
    @ViewById(R.id.company_address)
    TextView companyAddress;
    @ViewById(R.id.company_profile)
    TextView companyProfile;

    @ViewById(R.id.call)
    Button callButton;

    @ViewById(R.id.sms)
    Button smsButton;

    private InfoModel infoModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void afterViews() {
        initialize(getIntent());
    }

    /**
     * 初始化
     */
    private void initialize(final Intent intent) {
        // Expects an InfoModel under "model". If it is absent, initViews throws
        // NullPointerException on the first getter.
        initViews((InfoModel) intent.getSerializableExtra("model"));
        setNavigationBarTitle(getString(R.string.activity_details_title));
    }

    /**
     * 初始化页面数据
     *
     * @param model model
     */
    private void initViews(final InfoModel model) {
        title.setText(model.getTitle());
        location.setText(model.getLocation());
        time.setText(model.getTime());
        browse.setText(model.getBrowse());
        // Reward and working hours hold HTML markup and are parsed; the other fields are shown as
        // plain text.
        reward.setText(Html.fromHtml(model.getReward()));
        workingHours.setText(Html.fromHtml(model.getWorkingHours()));
        companyName.setText(model.getCompanyName());
        hiringCount.setText(model.getHiringCount());
        hr.setText(model.getHr());
        telNumber.setText(model.getTelNumber());
        duty.setText(model.getDuty());
        companySize.setText(model.getCompanySize());
        companyType.setText(model.getCompanyType());
        companyIndustry.setText(model.getCompanyIndustry());
        companyAddress.setText(model.getCompanyAddress());
        companyProfile.setText(model.getCompanyProfile());
    }

    /**
     * 打开拨号界面
     */
    @Click(R.id.call)
    void actionOnCall() {
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getTelNumber())));
    }

    /**
     * 快捷发送短信功能
     */
    @Click(R.id.sms)
    void actionOnSMS() {
        // smsto: opens a messaging app addressed to the number, with an empty body.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getTelNumber())));
    }

    /**
     * 获取电话号码
     *
     * @return 号码
     */
    private String getTelNumber() {
        // Reads the number from the view rather than the model, so it is whatever initViews set.
        final String number = String.valueOf(telNumber.getText());
        // Dashes are stripped before building the URI: 010-1234-5678 becomes 01012345678. Spaces
        // and other characters are kept.
        return number.replaceAll("-", "");
    }

}
