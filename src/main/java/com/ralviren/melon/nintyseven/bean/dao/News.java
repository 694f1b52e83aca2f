/*
 * Local news row with a boxed id, created time, title, source, thumbnail and url, all stored as
 * strings apart from the id.
 */
package com.ralviren.melon.nintyseven.bean.dao;

/**
 * 本地保存的资讯。
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 * Table "NEWS", see greendao.NewsDao.
 */
public class News {

    /**
     * A boxed Long, so a row can be built with a null id before it is stored.
     */
    private Long id;
    /**
     * createdTime is stored as a string, so ordering by it compares text, not time.
     */
    private String createdTime;
    private String title;
    private String source;
    private String thumb2;
    private String url;

    public News() {
    }

    /**
     * Five of the six arguments are strings assigned by position; swapping two compiles and stores
     * them in the wrong fields.
     */
    public News(Long id, String createdTime, String title, String source, String thumb2, String url) {
        this.id = id;
        this.createdTime = createdTime;
        this.title = title;
        this.source = source;
        this.thumb2 = thumb2;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getThumb2() {
        return thumb2;
    }

    public void setThumb2(String thumb2) {
        this.thumb2 = thumb2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
