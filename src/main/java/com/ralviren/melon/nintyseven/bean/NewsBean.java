/*
 * One shared record for many kinds of list entry; each kind fills only the fields it uses and
 * leaves the rest null or 0. Binding is by exact field name, so names that look alike are separate
 * slots. VpMainFragment receives payloads as lists of this type and hands them to its adapter.
 * Only imglist holds structured data; everything else is a flat string or int.
 */
package com.ralviren.melon.nintyseven.bean;

import java.util.List;

/**
 * 通用列表条目（资讯、驾校、教练、题目分类等共用），由 fastjson 按 JSON 字段名填充。
 */
public class NewsBean {

    /**
     * id is a string, so ids compare with equals, not numerically.
     */
    private String id;
    private String title;
    private String url;
    private String img;
    private String introduce;
    /**
     * lables, labels and label are three distinct fields with different spellings; data sent under
     * one name does not fill the others.
     */
    private String lables;
    private String time;
    private String username;
    private String addtime;
    private String content;
    private String labels;
    private String labels2;
    /**
     * money, casenum and the other numeric-looking strings are kept as sent and must be parsed
     * before use as numbers.
     */
    private String money;
    /**
     * score is the only int field; when absent it reads 0.
     */
    private int score;
    /**
     * value, key and name are generic slots, read as plain strings.
     */
    private String value;
    private String key;
    private String name;
    private String introduction;
    private String detailsurl;
    private String status;
    private String type;
    private String level;
    private String label;
    private String boss;
    private String casenum;
    private String city;
    private String rongyu;
    /**
     * imglist is the one nested list; each element is an ImglistBean with a single image string,
     * and the list is null when absent.
     */
    private List<ImglistBean> imglist;
    private String about;
    private String award;
    /**
     * workslist and newslist are plain strings, not lists, so any list they encode must be parsed
     * by the reader.
     */
    private String workslist;
    private String newslist;
    private String photo;
    private String zhiwei;
    /**
     * date, unitNet, totalNet and netRate are plain strings, read as sent with no conversion here.
     */
    private String date;
    private String unitNet;
    private String totalNet;
    private String netRate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLabels2() {
        return labels2;
    }

    public void setLabels2(String labels2) {
        this.labels2 = labels2;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDetailsurl() {
        return detailsurl;
    }

    public void setDetailsurl(String detailsurl) {
        this.detailsurl = detailsurl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBoss() {
        return boss;
    }

    public void setBoss(String boss) {
        this.boss = boss;
    }

    public String getCasenum() {
        return casenum;
    }

    public void setCasenum(String casenum) {
        this.casenum = casenum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRongyu() {
        return rongyu;
    }

    public void setRongyu(String rongyu) {
        this.rongyu = rongyu;
    }

    public List<ImglistBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<ImglistBean> imglist) {
        this.imglist = imglist;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getWorkslist() {
        return workslist;
    }

    public void setWorkslist(String workslist) {
        this.workslist = workslist;
    }

    public String getNewslist() {
        return newslist;
    }

    public void setNewslist(String newslist) {
        this.newslist = newslist;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnitNet() {
        return unitNet;
    }

    public void setUnitNet(String unitNet) {
        this.unitNet = unitNet;
    }

    public String getTotalNet() {
        return totalNet;
    }

    public void setTotalNet(String totalNet) {
        this.totalNet = totalNet;
    }

    public String getNetRate() {
        return netRate;
    }

    public void setNetRate(String netRate) {
        this.netRate = netRate;
    }

    /**
     * Static nested with a no-argument constructor, so binders can create elements without an
     * outer instance.
     */
    public static class ImglistBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
