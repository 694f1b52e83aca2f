/*
 * Event holding a source string and an integer. The one-argument constructor leaves res at 0, so a
 * receiver cannot tell a missing value from zero.
 */
package com.ralviren.melon.nintyseven.bean;

/**
 * EventBus 事件：source 说明是谁发的，res 带一个数值（如所选答案）。
 */
public class RefreshBean {

    private String source;
    private int res;

    public RefreshBean(String source) {
        this.source = source;
    }

    public RefreshBean(String source, int res) {
        this.source = source;
        this.res = res;
    }

    public String getSource() {
        return source;
    }

    public int getRes() {
        return res;
    }
}
