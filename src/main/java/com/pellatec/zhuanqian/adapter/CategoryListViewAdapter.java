package com.pellatec.zhuanqian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pellatec.zhuanqian.model.CategoryListItem;
import com.pellatec.zhuanqian.view.CategoryListItemView;
import com.pellatec.zhuanqian.view.CategoryListItemView_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * 分类列表适配器
 */
@EBean
public class CategoryListViewAdapter extends BaseAdapter {

    @RootContext
    Context context;

    private List<CategoryListItem> items = new ArrayList<>();

    /**
     * 设置数据并刷新列表
     */
    public void setData(final List<CategoryListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CategoryListItem getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final CategoryListItemView view = convertView == null
                ? CategoryListItemView_.build(context) : (CategoryListItemView) convertView;
        view.bind(getItem(position));
        return view;
    }
}
