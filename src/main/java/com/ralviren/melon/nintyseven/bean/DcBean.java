/*
 * Detail record with plain fields and accessors: a general block of text, labels, score and
 * favourite flag, and a block of fund fields. Every field starts as null or 0 until set, so
 * readers must allow for fields the source never sent. Numbers such as money, casenum, time and
 * the fund size are kept as strings, exactly as they arrive, and need parsing before any
 * arithmetic or sorting.
 */
package com.ralviren.melon.nintyseven.bean;

import java.util.List;

/**
 * 驾校/教练详情；jjdm…tzmb 为 ContentActivity 的基金详情。
 */
public class DcBean {

    private String img;
    private String title;
    private String casenum;
    private String money;
    private String city;
    /**
     * An integer flag, not a boolean; a missing value stays 0.
     */
    private int is_favorites;
    /**
     * labels is a list of strings, while labels1 and labels2 are single strings, so incoming data
     * must use those shapes.
     */
    private List<String> labels;
    /**
     * An int, so an absent score reads as 0 and cannot be told apart from a real zero.
     */
    private int score;
    private String content;
    /**
     * content and content1 are two separate text fields, filled independently.
     */
    private String content1;
    private String labels1;
    private String labels2;
    private String time;
    /**
     * The fund fields from here on are independent of the fields above and may be null when only
     * those are filled.
     */
    private String jjdm; //基金代码
    private String jjjc; //基金简称
    private String jjlx; //基金类型
    private String jjqc; //基金全称
    private String tzlx; //投资类型
    private String jjjl; //基金经理
    private String clrq; //成立日期
    private String clgm; //成立规模
    private String tzmb; //投资目标

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCasenum() {
        return casenum;
    }

    public void setCasenum(String casenum) {
        this.casenum = casenum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(int is_favorites) {
        this.is_favorites = is_favorites;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getLabels1() {
        return labels1;
    }

    public void setLabels1(String labels1) {
        this.labels1 = labels1;
    }

    public String getLabels2() {
        return labels2;
    }

    public void setLabels2(String labels2) {
        this.labels2 = labels2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getJjdm() {
        return jjdm;
    }

    public void setJjdm(String jjdm) {
        this.jjdm = jjdm;
    }

    public String getJjjc() {
        return jjjc;
    }

    public void setJjjc(String jjjc) {
        this.jjjc = jjjc;
    }

    public String getJjlx() {
        return jjlx;
    }

    public void setJjlx(String jjlx) {
        this.jjlx = jjlx;
    }

    public String getJjqc() {
        return jjqc;
    }

    public void setJjqc(String jjqc) {
        this.jjqc = jjqc;
    }

    public String getTzlx() {
        return tzlx;
    }

    public void setTzlx(String tzlx) {
        this.tzlx = tzlx;
    }

    public String getJjjl() {
        return jjjl;
    }

    public void setJjjl(String jjjl) {
        this.jjjl = jjjl;
    }

    public String getClrq() {
        return clrq;
    }

    public void setClrq(String clrq) {
        this.clrq = clrq;
    }

    public String getClgm() {
        return clgm;
    }

    public void setClgm(String clgm) {
        this.clgm = clgm;
    }

    public String getTzmb() {
        return tzmb;
    }

    public void setTzmb(String tzmb) {
        this.tzmb = tzmb;
    }
}
