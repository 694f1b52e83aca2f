/*
 * Exam question with plain fields and accessors: stem, optional image, type, four option texts,
 * the answer in two forms, an explanation and a nested list of values. It implements Serializable
 * so it can be written into a Bundle. Java serialization then also walks the nested list, which is
 * why ListBean is serializable too.
 */
package com.ralviren.melon.nintyseven.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试题目，经 Bundle 传给 ExamFragment，所以要能序列化。
 */
public class ExamBean implements Serializable {

    private String title;
    private String question;
    private String img;
    private String type;
    /**
     * a to d hold the four option texts; any can be null when a question has fewer options.
     */
    private String a;
    private String b;
    private String c;
    private String d;
    /**
     * answer is an int and answers a string, so one question can carry the answer both as a number
     * and as text; an unset answer reads 0.
     */
    private int answer;
    private String answers;
    private String bestanswer;
    private String jiexi;
    /**
     * Writing this list into a Bundle needs every element to be serializable, and the list itself
     * must be a serializable type.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getBestanswer() {
        return bestanswer;
    }

    public void setBestanswer(String bestanswer) {
        this.bestanswer = bestanswer;
    }

    public String getJiexi() {
        return jiexi;
    }

    public void setJiexi(String jiexi) {
        this.jiexi = jiexi;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an ExamBean; without Serializable, writing the
     * outer object would fail with NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
