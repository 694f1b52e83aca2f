/*
 * Holds a titled group of list entries; each field is a plain value behind accessors, so binders
 * can fill it by name.
 */
package com.ralviren.melon.nintyseven.bean;

import java.util.List;

/**
 * 一组带标题的条目列表。
 */
public class AuthorIntroBean {

    private String title;
    private List<NewsBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }
}
