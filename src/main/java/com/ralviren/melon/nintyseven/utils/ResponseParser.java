/*
 * Turns a server reply string into the fields of a CallBackResult. handleResponse first asks
 * isSuccess whether the reply's code is "200" or "100000". On success, the action number selects
 * how the reply is decoded into payload: usually its data member as a bean list, one bean, a raw
 * string or a JSONObject. On failure, code and msg are copied into errCode and errInfo. parseJson,
 * parseBean and parseList return null instead of throwing, and an exception inside handleResponse
 * marks the result as failed.
 */
package com.ralviren.melon.nintyseven.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviren.melon.nintyseven.bean.AuthorIntroBean;
import com.ralviren.melon.nintyseven.bean.BannerBean;
import com.ralviren.melon.nintyseven.bean.DcBean;
import com.ralviren.melon.nintyseven.bean.ExamBean;
import com.ralviren.melon.nintyseven.bean.InformationLiveBean;
import com.ralviren.melon.nintyseven.bean.JFBBean;
import com.ralviren.melon.nintyseven.bean.JFSCBean;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.bean.ShopBean;
import com.ralviren.melon.nintyseven.bean.VideoNewBean;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.List;

/**
 * 接口反馈数据解析类，Json转成bean
 */

public class ResponseParser {

    /**
     * Reads code through getString, so a numeric 200 and the string "200" both match; a reply that
     * is not a JSON object makes parseObject throw, and the exception reaches the caller.
     */
    private static boolean isSuccess(String resultStr) {
        if (isEmpty(resultStr)) {
            return false;
        }
        JSONObject jsResult = JSON.parseObject(resultStr);
        String code = jsResult.getString("code");
        if ("200".equals(code) || "100000".equals(code)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whitespace counts as content: " " returns false.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0)
            return true;
        return false;
    }

    /**
     * Any failure, including a malformed string, is printed and turned into null.
     */
    public static JSONObject parseJson(String jsonStr) {
        try {
            return JSON.parseObject(jsonStr);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * A null string gives null without calling fastjson; a string that cannot map onto clz prints
     * the error and also gives null.
     */
    public static <T> T parseBean(String jsonStr, Class<T> clz) {
        if (jsonStr == null)
            return null;
        try {
            return JSON.parseObject(jsonStr, clz);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike parseBean, this catches only Exception and prints nothing; the caller receives null.
     */
    public static <T> List<T> parseList(String jsonStr, Class<T> clz) {
        if (jsonStr == null)
            return null;
        try {
            return JSON.parseArray(jsonStr, clz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 处理返回数据转处理后的结果类
     *
     * @param result    接口返回数据
     * @param action    接口action值
     * @param resultStr 接口返回的json字符串
     * @return 处理后的结果类
     */
    public static CallBackResult handleResponse(CallBackResult result,
                                                int action, String resultStr) {
        // Returns null, not the passed result, when the result is missing or the reply is missing
        // or empty, so callers must check for null as well as success.
        if (result == null || resultStr == null || "".equals(resultStr))
            return null;
        try {
            // isSuccess runs before the switch; if it throws on malformed JSON, the catch below
            // marks the result as failed.
            result.success = isSuccess(resultStr);
            if (result.success) {
                // 按接口action值解析data
                switch (action) {
                    // Actions 10006, 100005, 10001, 10012 and 10021 all decode data as a list of
                    // NewsBean and differ only in the log tag.
                    case 10006:// 公司动态
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                NewsBean.class);
                        Logger.logRequest("REQUEST_ACTION_GSDT",
                                resultStr);
                        break;
                    case 100005:// 行业动态
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                NewsBean.class);
                        Logger.logRequest("REQUEST_ACTION_HYDT",
                                resultStr);
                        break;
                    case 10001:
                    case 10012:
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                NewsBean.class);
                        Logger.logRequest("REQUEST_ACTION_NEWS",
                                resultStr);
                        break;
                    case 10021:
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                NewsBean.class);
                        Logger.logRequest("REQUEST_ACTION_HQHF",
                                resultStr);
                        break;
                    case 10002:
                        // Payload is the whole reply serialised again as a JSON string, not only
                        // its data member.
                        result.payload = parseJson(resultStr).toString();
                        Logger.logRequest("REQUEST_ACTION_ALLNEWSDETAILS",
                                resultStr);
                        break;
                    case 10003:
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                InformationLiveBean.class);
                        Logger.logRequest("REQUEST_ACTION_ZXZB",
                                resultStr);
                        break;
                    case 10004:
                        // Here data is one object, decoded as a single VideoNewBean.
                        result.payload = parseBean(parseJson(resultStr).get("data").toString(),
                                VideoNewBean.class);
                        Logger.logRequest("REQUEST_ACTION_VIDEO",
                                resultStr);
                        break;
                    case 10008:
                    case 10009:
                        // Both actions keep data as its raw JSON text and leave decoding to the
                        // caller.
                        result.payload = parseJson(resultStr).get("data").toString();
                        Logger.logRequest("REQUEST_ACTION_LOGIN",
                                resultStr);
                        break;
                    case 10014:
                        // Here data is one object, decoded as a single DcBean.
                        result.payload = parseBean(parseJson(resultStr).get("data").toString(),
                                DcBean.class);
                        Logger.logRequest("REQUEST_ACTION_SC",
                                resultStr);
                        break;
                    case 10015:
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                JFBBean.class);
                        Logger.logRequest("REQUEST_ACTION_JFB",
                                resultStr);
                        break;
                    case 10016:
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                JFSCBean.class);
                        Logger.logRequest("REQUEST_ACTION_JFSCTTS",
                                resultStr);
                        break;
                    case 10017:
                        // Decodes into JFBBean, like 10015, not into JFSCBean like 10016.
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                JFBBean.class);
                        Logger.logRequest("REQUEST_ACTION_JFSC",
                                resultStr);
                        break;
                    case 10010:
                        // The data member is parsed again into a JSONObject, so payload is a
                        // fastjson object rather than a bean; 10011 does the same.
                        result.payload = parseJson(parseJson(resultStr).get("data").toString());
                        Logger.logRequest("REQUEST_ACTION_INIT",
                                resultStr);
                        break;
                    case 10011:
                        result.payload = parseJson(parseJson(resultStr).get("data").toString());
                        Logger.logRequest("REQUEST_ACTION_FIRSTINIT",
                                resultStr);
                        break;
                    case 10018:
                        // The whole reply, code included, is mapped onto BannerBean rather than
                        // only its data member; 10019 does the same with ShopBean.
                        result.payload = parseBean(parseJson(resultStr).toString(),
                                BannerBean.class);
                        Logger.logRequest("REQUEST_ACTION_BANNER",
                                resultStr);
                        break;
                    case 10019:
                        result.payload = parseBean(parseJson(resultStr).toString(), ShopBean.class);
                        Logger.logRequest("REQUEST_ACTION_SHOP",
                                resultStr);
                        break;
                    case 10020:// 作者介绍
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                AuthorIntroBean.class);
                        Logger.logRequest("REQUEST_ACTION_AUTHORINTRO",
                                resultStr);
                        break;
                    case 10024:// 获取题目
                        // 10024 yields a list of ExamBean and 10025 a single ExamBean; both log
                        // under the same tag.
                        result.payload = parseList(parseJson(resultStr).get("data").toString(),
                                ExamBean.class);
                        Logger.logRequest("REQUEST_ACTION_EXAM",
                                resultStr);
                        break;
                    case 10025:
                        result.payload = parseBean(parseJson(resultStr).get("data").toString(),
                                ExamBean.class);
                        Logger.logRequest("REQUEST_ACTION_EXAM",
                                resultStr);
                        break;

                }
            } else {
                // 失败的处理
                if (parseJson(resultStr).containsKey("code")) {
                    result.errCode = parseJson(resultStr).get("code")
                            .toString();
                }

                if (parseJson(resultStr).containsKey("msg")) {
                    result.errInfo = parseJson(resultStr).get("msg")
                            .toString();
                }
            }
        } catch (Exception e) {
            // Any exception lands here, for example from a missing "data" key, where get returns
            // null and toString throws. errCode becomes "-1" and the result counts as failed.
            result.success = false;
            result.errCode = "-1";
        }
        // On both success and failure, the same result instance that was passed in is returned
        // with its fields updated.
        return result;
    }

}
