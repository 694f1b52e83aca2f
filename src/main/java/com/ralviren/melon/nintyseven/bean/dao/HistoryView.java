/*
 * Local browsing-record row with a boxed id and six string columns. The full constructor assigns
 * fields in a fixed order that callers must match. Empty rows come from the no-argument
 * constructor and setters.
 */
package com.ralviren.melon.nintyseven.bean.dao;

/**
 * 浏览记录。
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 * Table "HISTORY_VIEW", see greendao.HistoryViewDao.
 */
public class HistoryView {

    /**
     * A boxed Long, so a record can exist with a null id before it is stored.
     */
    private Long id;
    private String title;
    private String img;
    /**
     * ids is a string column separate from the numeric id, copied in from the browsed entry.
     */
    private String ids;
    private String introduce;
    /**
     * The spelling lables matches the NewsBean field and getter of the same name, so values copy
     * across by name.
     */
    private String lables;
    private String time;

    public HistoryView() {
    }

    /**
     * Arguments are assigned by position; since six are strings, swapping two compiles and
     * silently stores values in the wrong columns.
     */
    public HistoryView(Long id, String title, String img, String ids, String introduce, String lables, String time) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.ids = ids;
        this.introduce = introduce;
        this.lables = lables;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
