/*
 * Carries a single integer answer; the empty constructor lets binders create it, and the other
 * sets the value directly.
 */
package com.ralviren.melon.nintyseven.bean;

/**
 * 答题结果：answer 为 1 表示答对。
 */
public class BannerBean {

    private int answer;

    public BannerBean() {
    }

    public BannerBean(int answer) {
        this.answer = answer;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
