/*
 * Row view for a category list: AndroidAnnotations inflates the layout and injects the TextView
 * fields, and bind copies one CategoryListItem's values into them.
 */
package com.pellatec.zhuanqian.view;

import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.model.CategoryListItem;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_category_list_item)
public class CategoryListItemView extends RelativeLayout {

    /**
     * These fields are injected after inflation, so they are null until then and bind must not run
     * earlier.
     */
    @ViewById(R.id.title)
    TextView title;
    @ViewById(R.id.reward)
    TextView reward;
    @ViewById(R.id.company)
    TextView company;
    @ViewById(R.id.location)
    TextView location;
    @ViewById(R.id.time)
    TextView time;
    @ViewById(R.id.browse)
    TextView browse;

    public CategoryListItemView(Context context) {
        super(context);
    }

    public void bind(CategoryListItem item) {
        title.setText(item.getTitle());
        // The reward text is parsed as HTML, so any markup in it renders styled, while the other
        // fields are shown as plain text.
        reward.setText(Html.fromHtml(item.getReward()));
        company.setText(item.getCompany());
        location.setText(item.getLocation());
        time.setText(item.getTime());
        browse.setText(item.getBrowse());
    }
    
}
