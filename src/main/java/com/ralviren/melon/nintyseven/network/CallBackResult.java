/*
 * Carries one request's identity and outcome from RequestSender through HttpHelper to the
 * ItemListener. requestAction, refresh and url are filled before sending. tag, url and success are
 * overwritten on a network error, and the response parser fills the rest on success. One instance
 * is shared by a request and its callbacks.
 */
package com.ralviren.melon.nintyseven.network;

/**
 * 回调对象
 *
 */
public class CallBackResult {

    /**
     * tag 用软件TAG，用来判断是否是请求过来的数据
     */
    public int tag;
    /**
     * requestAction 请求的接口action值
     */
    public int requestAction;

    /**
     * 是否成功
     */
    public boolean success;

    /**
     * url 请求地址
     */
    public String url;

    /**
     * payload 最终对象结果
     */
    public Object payload;

    /**
     * 返回码
     */
    public String errCode;

    /**
     * 返回信息
     */
    public String errInfo;

    /**
     * 底层框架返回码
     */
    public int result;

    /**
     * 是否需要刷新
     */
    public int refresh;

    /**
     * 当前页码
     */
    public int currentPage = 0;

    /**
     * 返回JSON内容
     */
    public String json;

    /**
     *  用户id
     */
    public int loginUserId;


    /**
     * Logs success under the label "code" and requestAction under "request_action", so log lines
     * use those names.
     */
    @Override
    public String toString() {
        return "CallBackResult{" +
                "tag=" + tag +
                ", url='" + url + '\'' +
                ", code=" + success +
                ", reFresh=" + refresh +
                ", obj=" + payload +
                ", request_action=" + requestAction +
                ", err_code='" + errCode + '\'' +
                ", err_info='" + errInfo + '\'' +
                ", result=" + result +
                ", currentPage=" + currentPage +
                ", json='" + json + '\'' +
                ", loginUserId=" + loginUserId +
                '}';
    }
}
