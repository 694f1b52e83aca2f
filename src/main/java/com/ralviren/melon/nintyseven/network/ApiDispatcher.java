/*
 * Maps numeric action codes to service paths and builds the full address from a base chosen by
 * urlType. Every request is then handed to the RequestSender instance, which picks the HTTP
 * method. The action code travels into CallBackResult.requestAction so the listener can tell
 * responses apart. requestGet and requestPost skip the path table and send a caller-built address
 * as given.
 */
package com.ralviren.melon.nintyseven.network;

import android.content.Context;

import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.utils.Logger;

import java.util.Map;

public class ApiDispatcher {

    private ApiDispatcher() {
    }

    private static ApiDispatcher instance;

    /**
     * 创建实例对象
     *
     * @return
     */
    public static ApiDispatcher getInstance() {
        if (instance == null) {
            instance = new ApiDispatcher();
        }
        return instance;
    }

    public void dispatch(Context context, Map<String, String> params, ItemListener itemListener, int action, int urlType, int refresh){
        // An action with no case here sends nothing, and the listener is never called.
        switch (action){
            case 10003:

                doRequest(context, params, itemListener,urlType,refresh, "/api/", 10003);

                break;

            case  10007: //发送短信验证码
                doRequest(context, params, itemListener,urlType,refresh, "/api/Sms/sendSms", 10007);
                break;

            case  10008://注册
                doRequest(context, params, itemListener,urlType,refresh, "/api/Sms/registered", 10008);
                break;


            case 10009://登录
                doRequest(context, params, itemListener,urlType,refresh, "/api/user/login", 10009);
                break;

            // 10010 and 10011 share one path; only the action code stored in the result tells
            // their responses apart.
            case 10010:
                doRequest(context, params, itemListener,urlType,refresh, "/index.php/Admin/interface/get", 10010);
                break;

            case 10011:
                doRequest(context, params, itemListener,urlType,refresh, "/index.php/Admin/interface/get", 10011);
                break;

            case 10013://修改密码
                doRequest(context, params, itemListener,urlType,refresh, "/api/user/changepwd", 10013);
                break;

            case  10036: //找回密码
                doRequest(context, params, itemListener,urlType,refresh, "/api/user/forgetpwd", 10036);
                break;

        }

    }


    /**
     * urlStr is sent as given. Passing null params makes RequestSender choose GET, or the readXml
     * branch for ".txt" addresses.
     */
    public void requestGet(Context context, ItemListener itemListener, String urlStr, int action, int urlType,int refresh){

        RequestSender.getInstance(context).send(action, urlStr, itemListener, null, refresh);

    }


    /**
     * A null or empty params map does not produce a POST; RequestSender then falls back to GET.
     */
    public void requestPost(Context context,  Map<String, String> params, String urlStr , ItemListener itemListener,int action,int refresh){

        RequestSender.getInstance(context).send(action ,urlStr , itemListener,  params,  refresh);

    }



    private void doRequest(Context context, Map<String, String> params, ItemListener itemListener, int urlType,int refresh,String service, int action) {
        String urlStr = HttpHelper.buildUrl( urlType, service );
        Logger.logVerbose("doAllHttp", "请求访问url = " + urlStr);
        RequestSender.getInstance(context).send(action , urlStr , itemListener,  params,   refresh);
    }




}
