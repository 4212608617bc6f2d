package com.pellatec.zhuanqian.model;

import java.io.Serializable;

/**
 * 职位信息
 */
public class InfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The sixteen fields, in the order of the getters below.
     */
    private final String[] fields;

    public InfoModel(final String[] fields) {
        this.fields = fields;
    }

    public String getTitle() {
        return fields[0];
    }

    public String getLocation() {
        return fields[1];
    }

    public String getTime() {
        return fields[2];
    }

    public String getBrowse() {
        return fields[3];
    }

    public String getReward() {
        return fields[4];
    }

    public String getWorkingHours() {
        return fields[5];
    }

    public String getCompanyName() {
        return fields[6];
    }

    public String getHiringCount() {
        return fields[7];
    }

    public String getHr() {
        return fields[8];
    }

    public String getTelNumber() {
        return fields[9];
    }

    public String getDuty() {
        return fields[10];
    }

    public String getCompanySize() {
        return fields[11];
    }

    public String getCompanyType() {
        return fields[12];
    }

    public String getCompanyIndustry() {
        return fields[13];
    }

    public String getCompanyAddress() {
        return fields[14];
    }

    public String getCompanyProfile() {
        return fields[15];
    }
}
