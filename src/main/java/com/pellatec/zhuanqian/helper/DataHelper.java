package com.pellatec.zhuanqian.helper;

import android.content.Context;

import com.pellatec.zhuanqian.R;
import com.pellatec.zhuanqian.model.CategoryListItem;
import com.pellatec.zhuanqian.model.InfoModel;
import com.pellatec.zhuanqian.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 职位数据
 */
public class DataHelper {

    /**
     * 获取Top表格数据, 依次为推荐、热门、最新、猜你喜欢
     */
    public static List<InfoModel> getTopGridData(final Context context) {
        return getData(context, "top");
    }

    /**
     * 获取宣传信息数据
     */
    public static List<InfoModel> getPromotingData(final Context context) {
        return getData(context, "promoting");
    }

    /**
     * 获取分类数据
     *
     * @param category 分类名称
     */
    public static List<CategoryListItem> getCategoryData(final Context context, final String category) {
        final List<CategoryListItem> items = new ArrayList<>();
        for (InfoModel model : getData(context, category)) {
            items.add(new CategoryListItem(model));
        }
        return items;
    }

    /**
     * 读取一个分区的数据: 每行一个职位, 以tab分隔, 首列为分区, 其后为InfoModel的十六个字段
     */
    private static List<InfoModel> getData(final Context context, final String section) {
        final List<InfoModel> models = new ArrayList<>();
        for (String line : FileUtils.readRawFile(context, R.raw.info)) {
            final String[] fields = line.split("\t");
            if (fields[0].equals(section)) {
                models.add(new InfoModel(Arrays.copyOfRange(fields, 1, fields.length)));
            }
        }
        return models;
    }
}
