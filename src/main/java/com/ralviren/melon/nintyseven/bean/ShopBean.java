/*
 * Wraps a list of boxed integers; the list is null until set, and its elements may be null.
 */
package com.ralviren.melon.nintyseven.bean;

import java.util.List;

/**
 * 题目 id 列表。
 */
public class ShopBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
