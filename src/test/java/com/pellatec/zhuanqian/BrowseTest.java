package com.pellatec.zhuanqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.pellatec.zhuanqian.activity.BusinessActivity_;
import com.pellatec.zhuanqian.activity.CategoryActivity_;
import com.pellatec.zhuanqian.activity.DetailActivity_;
import com.pellatec.zhuanqian.activity.MainActivity_;
import com.pellatec.zhuanqian.activity.SplashActivity_;
import com.pellatec.zhuanqian.helper.DataHelper;
import com.pellatec.zhuanqian.model.InfoModel;
import com.pellatec.zhuanqian.utils.FileUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T start(final Class<T> type, final Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view and returns what the activity started. */
    private static Intent click(final Activity activity, final int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(final Activity activity, final int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent category(final String key) {
        return new Intent(context, CategoryActivity_.class).putExtra("category", key);
    }

    @Test
    public void launcherOpensHomeAndBusinessPages() {
        final SplashActivity_ splash = start(SplashActivity_.class, null);
        assertEquals(MainActivity_.class.getName(), click(splash, R.id.personal).getComponent().getClassName());
        assertEquals(BusinessActivity_.class.getName(), click(splash, R.id.company).getComponent().getClassName());
        assertFalse(start(BusinessActivity_.class, null).getActionBar().isShowing());
    }

    @Test
    public void homePageShowsDataAndOpensPages() {
        final List<InfoModel> top = DataHelper.getTopGridData(context);
        final List<InfoModel> promoting = DataHelper.getPromotingData(context);
        final MainActivity_ main = start(MainActivity_.class, null);
        assertEquals(top.get(3).getTitle(), text(main, R.id.guess_content));
        final Spanned reward = (Spanned) ((TextView) main.findViewById(R.id.hot_reward)).getText();
        assertEquals(0xFF26A0F9, reward.getSpans(0, reward.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(promoting.get(2).getLocation(), text(main, R.id.third_promoting_location));

        assertEquals("etiquette", click(main, R.id.etiquette).getStringExtra("category"));
        final Intent detail = click(main, R.id.newest);
        assertEquals(DetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals(top.get(2).getTitle(), ((InfoModel) detail.getSerializableExtra("model")).getTitle());
        assertEquals(promoting.get(1).getTitle(),
                ((InfoModel) click(main, R.id.second_promoting).getSerializableExtra("model")).getTitle());
    }

    @Test
    public void categoryPageListsItsRowsAndOpensDetails() {
        final CategoryActivity_ page = start(CategoryActivity_.class, category("training"));
        assertEquals(context.getString(R.string.activity_title_training), page.getTitle().toString());
        final ListView list = page.findViewById(R.id.list);
        shadowOf(list).populateItems();
        final InfoModel second = DataHelper.getCategoryData(context, "training").get(1).getModel();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(second.getCompanyName(), ((TextView) list.getChildAt(1).findViewById(R.id.company)).getText().toString());

        shadowOf(list).performItemClick(1);
        final Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(second.getTitle(), ((InfoModel) detail.getSerializableExtra("model")).getTitle());

        assertEquals("", start(CategoryActivity_.class, category("unknown")).getTitle().toString());
    }

    @Test
    public void detailPageShowsTheJobAndDialsOrTextsWithoutDashes() {
        final InfoModel model = DataHelper.getCategoryData(context, "others").get(0).getModel();
        final DetailActivity_ page = start(DetailActivity_.class,
                new Intent(context, DetailActivity_.class).putExtra("model", model));
        assertEquals(context.getString(R.string.activity_details_title), page.getTitle().toString());
        assertEquals(model.getCompanyProfile(), text(page, R.id.company_profile));
        assertEquals("春节期间\n时间自定", text(page, R.id.working_hours));

        final Intent call = click(page, R.id.call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:01084716602", call.getDataString());
        final Intent sms = click(page, R.id.sms);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:01084716602", sms.getDataString());
    }

    @Test
    public void fileRulesFallBack() {
        assertTrue(FileUtils.readRawFile(context, 0).isEmpty());
        assertEquals("111111", FileUtils.getCid());
    }
}
