/*
 * Interface, extending Presenter, through which callers read the report's image beans, image paths
 * and text, and set its content, contact info, title and report type.
 */
package app.report;

import com.evdalio.ybds.report.ImageBean;

import java.util.List;

import mvp.Presenter;

public interface ReportCommitView extends Presenter {
    List<ImageBean> getImageBeans();

    void setImagePaths(List<String> list);

    String getContent();

    void setContent(String str);

    List<String> getImagePaths();

    void setContactInfo(String str);

    void setTitle(String str);

    void setReportType(String str);
}
