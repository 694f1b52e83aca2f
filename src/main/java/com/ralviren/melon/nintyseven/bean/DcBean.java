package com.ralviren.melon.nintyseven.bean;

import java.util.List;

/**
 * 驾校/教练详情。
 */
public class DcBean {

    private String img;
    private String title;
    private String casenum;
    private String money;
    private String city;
    private int is_favorites;
    private List<String> labels;
    private int score;
    private String content;
    private String content1;
    private String labels1;
    private String labels2;
    private String time;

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
}
