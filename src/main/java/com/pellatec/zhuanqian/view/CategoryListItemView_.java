package com.pellatec.zhuanqian.view;

import android.content.Context;
import android.widget.TextView;

import com.pellatec.zhuanqian.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CategoryListItemView_ extends CategoryListItemView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CategoryListItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * The view is created in code rather than from XML, so onFinishInflate is called here to
     * inflate the layout and bind the fields.
     */
    public static CategoryListItemView build(Context context) {
        CategoryListItemView_ instance = new CategoryListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated and bound twice if onFinishInflate runs
        // again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_category_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is installed only while the listener is registered, then the
        // previous notifier is restored so other registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from notifyViewChanged right after inflation, so these lookups find the inflated
        // children.
        this.browse = ((TextView) hasViews.findViewById(R.id.browse));
        this.title = ((TextView) hasViews.findViewById(R.id.title));
        this.reward = ((TextView) hasViews.findViewById(R.id.reward));
        this.location = ((TextView) hasViews.findViewById(R.id.location));
        this.company = ((TextView) hasViews.findViewById(R.id.company));
        this.time = ((TextView) hasViews.findViewById(R.id.time));
    }

}
