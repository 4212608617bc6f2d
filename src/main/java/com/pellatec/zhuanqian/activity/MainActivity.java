package com.pellatec.zhuanqian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.helper.DataHelper;
import com.pellatec.zhuanqian.helper.VerificationHelper;
import com.pellatec.zhuanqian.model.InfoModel;
import com.pellatec.zhuanqian.widget.UpdateDialog_;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 主页面
 */
@SuppressLint("Registered")
@EActivity(R.layout.activity_main)
public class MainActivity extends AbstractActivity {
    /**
     * Limits the verification check to once per visible stretch. It is set after onResume and
     * cleared in onStop. All access is on the main thread.
     */
    private volatile boolean hasShow = false;

    @ViewById(R.id.recommended_content)
    TextView recommendedContent;
    @ViewById(R.id.recommended_reward)
    TextView recommendedReward;
    @ViewById(R.id.hot_content)
    TextView hotContent;
    @ViewById(R.id.hot_reward)
    TextView hotReward;
    @ViewById(R.id.newest_content)
    TextView newestContent;
    @ViewById(R.id.newest_reward)
    TextView newestReward;
    @ViewById(R.id.guess_content)
    TextView guessContent;
    @ViewById(R.id.guess_reward)
    TextView guessReward;
    @ViewById(R.id.first_promoting_title)
    TextView firstPromotingTitle;
    @ViewById(R.id.first_promoting_reward)
    TextView firstPromotingReward;
    @ViewById(R.id.first_promoting_location)
    TextView firstPromotingLocation;
    @ViewById(R.id.first_promoting_time)
    TextView firstPromotingTime;
    @ViewById(R.id.first_promoting_browse)
    TextView firstPromotingBrowse;
    @ViewById(R.id.second_promoting_title)
    TextView secondPromotingTitle;
    @ViewById(R.id.second_promoting_reward)
    TextView secondPromotingReward;
    @ViewById(R.id.second_promoting_location)
    TextView secondPromotingLocation;
    @ViewById(R.id.second_promoting_time)
    TextView secondPromotingTime;
    @ViewById(R.id.second_promoting_browse)
    TextView secondPromotingBrowse;
    @ViewById(R.id.third_promoting_title)
    TextView thirdPromotingTitle;
    @ViewById(R.id.third_promoting_reward)
    TextView thirdPromotingReward;
    @ViewById(R.id.third_promoting_location)
    TextView thirdPromotingLocation;
    @ViewById(R.id.third_promoting_time)
    TextView thirdPromotingTime;
    @ViewById(R.id.third_promoting_browse)
    TextView thirdPromotingBrowse;
    private List<InfoModel> topGridData;
    private List<InfoModel> promotingData;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void afterViews() {
        hideNavigationBar();
        // Data is bound once, after views are injected. Unlike CategoryActivity, it is not
        // refreshed on later resumes.
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the check if it already ran since the last onStop, for example on a resume after
        // something that did not fully cover this page.
        if (!hasShow) {
            VerificationHelper.checkVerificationState(this, new VerificationHelper.IVerification() {
                @Override
                public void onVerification() {

                }

                @Override
                public void onNoVerification(String url) {
                    // Launches the first installed of the two listed packages. Only if neither is
                    // installed does it open UpdateDialog_ with the given url.
                    if (isInstallApp("com.app.pocketmoney")) {
                        startActivity(getStartAppIntent("com.app.pocketmoney"));
                    } else if (isInstallApp("com.lingyongqian.pocketmoney")) {
                        startActivity(getStartAppIntent("com.lingyongqian.pocketmoney"));
                    } else {
                        Intent intent = new Intent(MainActivity.this, UpdateDialog_.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }
            });
        }
        // Set whether or not the check ran. The callback may arrive after this flag is already
        // true.
        hasShow = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        hasShow = false;
    }

    @Click(R.id.survey)
    void actionOnSurvey() {
        startCategoryActivity("survey");
    }

    @Click(R.id.promotion)
    void actionOnPromotion() {
        startCategoryActivity("promotion");
    }

    @Click(R.id.etiquette)
    void actionOnEtiquette() {
        startCategoryActivity("etiquette");
    }

    @Click(R.id.training)
    void actionOnTraining() {
        startCategoryActivity("training");
    }

    @Click(R.id.shoppers)
    void actionOnShoppers() {
        startCategoryActivity("shoppers");
    }

    @Click(R.id.employees)
    void actionOnEmployee() {
        startCategoryActivity("employees");
    }

    @Click(R.id.others)
    void actionOnOthers() {
        startCategoryActivity("others");
    }

    @Click(R.id.recommended)
    void actionOnRecommended() {
        // Indexes 0 to 3 follow the cell order used in bindTopGridData.
        startDetailActivity(topGridData.get(0));
    }

    @Click(R.id.hot)
    void actionOnHot() {
        startDetailActivity(topGridData.get(1));
    }

    @Click(R.id.newest)
    void actionOnNewest() {
        startDetailActivity(topGridData.get(2));
    }

    @Click(R.id.guess)
    void actionOnGuess() {
        startDetailActivity(topGridData.get(3));
    }

    @Click(R.id.first_promoting)
    void actionOnFirstPromoting() {
        // Indexes 0 to 2 follow the row order used in bindPromotingData.
        startDetailActivity(promotingData.get(0));
    }

    @Click(R.id.second_promoting)
    void actionOnSecondPromoting() {
        startDetailActivity(promotingData.get(1));
    }

    @Click(R.id.third_promoting)
    void actionOnThirdPromoting() {
        startDetailActivity(promotingData.get(2));
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        bindTopGridData();
        bindPromotingData();
    }

    /**
     * 绑定Top表格数据
     */
    private void bindTopGridData() {
        // Needs at least four items, or IndexOutOfBoundsException is thrown. Cells are filled by
        // position, top-left to bottom-right.
        topGridData = DataHelper.getTopGridData(this);

        final InfoModel topLeft = topGridData.get(0);
        recommendedContent.setText(topLeft.getTitle());
        // Replacing FF4E48 with itself leaves the first cell's markup unchanged. The other three
        // cells swap that substring for their own value.
        recommendedReward.setText(Html.fromHtml(topLeft.getReward().replace("FF4E48",
                "FF4E48")));

        final InfoModel topRight = topGridData.get(1);
        hotContent.setText(topRight.getTitle());
        hotReward.setText(Html.fromHtml(topRight.getReward().replace("FF4E48",
                "26A0F9")));

        final InfoModel bottomLeft = topGridData.get(2);
        newestContent.setText(bottomLeft.getTitle());
        newestReward.setText(Html.fromHtml(bottomLeft.getReward().replace("FF4E48",
                "2ACC85")));

        final InfoModel bottomRight = topGridData.get(3);
        guessContent.setText(bottomRight.getTitle());
        guessReward.setText(Html.fromHtml(bottomRight.getReward().replace("FF4E48",
                "FF8338")));
    }

    /**
     * 绑定宣传信息数据
     */
    private void bindPromotingData() {
        // Needs at least three items, or IndexOutOfBoundsException is thrown. Rows are filled by
        // index.
        promotingData = DataHelper.getPromotingData(this);

        final InfoModel first = promotingData.get(0);
        firstPromotingTitle.setText(first.getTitle());
        firstPromotingReward.setText(Html.fromHtml(first.getReward()));
        firstPromotingLocation.setText(first.getLocation());
        firstPromotingTime.setText(first.getTime());
        firstPromotingBrowse.setText(first.getBrowse());

        final InfoModel second = promotingData.get(1);
        secondPromotingTitle.setText(second.getTitle());
        secondPromotingReward.setText(Html.fromHtml(second.getReward()));
        secondPromotingLocation.setText(second.getLocation());
        secondPromotingTime.setText(second.getTime());
        secondPromotingBrowse.setText(second.getBrowse());

        final InfoModel third = promotingData.get(2);
        thirdPromotingTitle.setText(third.getTitle());
        thirdPromotingReward.setText(Html.fromHtml(third.getReward()));
        thirdPromotingLocation.setText(third.getLocation());
        thirdPromotingTime.setText(third.getTime());
        thirdPromotingBrowse.setText(third.getBrowse());
    }

    /**
     * 进入子页面
     *
     * @param name 子页面类型名称
     */
    private void startCategoryActivity(final String name) {
        Intent intent = new Intent(this, CategoryActivity_.class);
        // The name must be one of the keys in CategoryActivity.pickTitle, or the page gets an
        // empty title.
        intent.putExtra("category", name);
        startActivity(intent);
    }

    /**
     * 进入子页面
     *
     * @param model 数据model
     */
    private void startDetailActivity(final InfoModel model) {
        Intent intent = new Intent(this, DetailActivity_.class);
        // InfoModel is passed as a Serializable extra, and DetailActivity reads it back with
        // getSerializableExtra.
        intent.putExtra("model", model);
        startActivity(intent);
    }

}
