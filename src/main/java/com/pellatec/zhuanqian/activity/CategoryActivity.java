package com.pellatec.zhuanqian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.adapter.CategoryListViewAdapter;
import com.pellatec.zhuanqian.helper.DataHelper;
import com.pellatec.zhuanqian.model.CategoryListItem;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 分类信息
 */
@SuppressLint("Registered")
@EActivity(R.layout.activity_category)
public class CategoryActivity extends AbstractActivity {

    @ViewById
    ListView list;

    @Bean
    CategoryListViewAdapter adapter;

    String category;

    @AfterViews
    void afterViews() {

        list.setAdapter(adapter);
    }

    @ItemClick
    void listItemClicked(final CategoryListItem listItem) {
        // Passes the item's model under "model", the key DetailActivity reads back.
        final Intent intent = new Intent(this, DetailActivity_.class);
        intent.putExtra("model", listItem.getModel());
        startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the category extra here, so category is set before onStart loads the list.
        initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the detail page, so the list is
        // re-queried each time.
        updateListData();
    }

    /**
     * 初始化
     */
    private void initialize() {
        // Requires a "category" extra. If it is missing, category is null and the switch in
        // pickTitle throws NullPointerException.
        category = getIntent().getStringExtra("category");
        setNavigationBarTitle(pickTitle(category));
    }

    /**
     * 更新页面数据
     */
    private void updateListData() {
        adapter.setData(DataHelper.getCategoryData(this, category));
    }

    /**
     * 选择页面标题
     *
     * @param category 分类名称
     * @return 'category'对应的标题
     */
    private String pickTitle(final String category) {
        String categoryString = "";
        // Keys must match the names MainActivity passes. An unknown key reaches the default and
        // yields an empty title.
        switch (category) {
            case "survey":
                categoryString = getString(R.string.activity_title_survey);
                break;

            case "promotion":
                categoryString = getString(R.string.activity_title_promotion);
                break;

            case "etiquette":
                categoryString = getString(R.string.activity_title_etiquette);
                break;

            case "training":
                categoryString = getString(R.string.activity_title_training);
                break;

            case "shoppers":
                categoryString = getString(R.string.activity_title_shoppers);
                break;

            case "employees":
                categoryString = getString(R.string.activity_title_employees);
                break;

            case "others":
                categoryString = getString(R.string.activity_title_others);
                break;

            default:
                break;
        }
        return categoryString;
    }
}
