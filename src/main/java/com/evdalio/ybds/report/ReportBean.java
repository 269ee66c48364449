package com.evdalio.ybds.report;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The report reasons offered to choose from.
 */
@Keep
public class ReportBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
