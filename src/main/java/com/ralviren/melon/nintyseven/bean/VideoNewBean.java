/*
 * Holds a list of articles, each with title, time, introduction and image strings.
 */
package com.ralviren.melon.nintyseven.bean;

import java.io.Serializable;
import java.util.List;

public class VideoNewBean {

    private List<ArticleBean> article;

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    /**
     * Only the nested article is Serializable, so a single article can go into a Bundle or Intent
     * but the wrapper cannot.
     */
    public static class ArticleBean implements Serializable {
        private String title;
        private String time;
        private String introduction;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
