package com.pellatec.zhuanqian.model;

/**
 * 分类列表项
 */
public class CategoryListItem {

    private final InfoModel model;

    public CategoryListItem(final InfoModel model) {
        this.model = model;
    }

    public InfoModel getModel() {
        return model;
    }

    public String getTitle() {
        return model.getTitle();
    }

    public String getReward() {
        return model.getReward();
    }

    public String getCompany() {
        return model.getCompanyName();
    }

    public String getLocation() {
        return model.getLocation();
    }

    public String getTime() {
        return model.getTime();
    }

    public String getBrowse() {
        return model.getBrowse();
    }
}
