package com.ralviren.melon.nintyseven.bean.dao;

/**
 * 搜索记录，以搜索文字为主键，同样的文字再存一次会覆盖原来那条。
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 * Table "HISTORY", see greendao.HistoryDao.
 */
public class History {

    /**
     * This is the only column and also the key, so changing a stored name makes a different row
     * rather than an edit.
     */
    private String searchName;

    public History() {
    }

    public History(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
