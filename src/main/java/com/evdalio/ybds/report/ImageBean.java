package com.evdalio.ybds.report;

/**
 * One row of the report's image grid: a picked image's path, or the footer that adds images and
 * shows how many are picked.
 */
public class ImageBean {
    private final String path;
    private final boolean footer;
    private final int num;

    public ImageBean(String path, boolean footer, int num) {
        this.path = path;
        this.footer = footer;
        this.num = num;
    }

    public String getPath() {
        return path;
    }

    public boolean isFooter() {
        return footer;
    }

    /**
     * On the footer, how many images are picked.
     */
    public int getNum() {
        return num;
    }
}
