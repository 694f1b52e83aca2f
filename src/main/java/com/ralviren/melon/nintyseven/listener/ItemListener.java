/*
 * Receives the CallBackResult of a network request through one of two callbacks, so one listener
 * object handles both outcomes.
 */
package com.ralviren.melon.nintyseven.listener;

import com.ralviren.melon.nintyseven.network.CallBackResult;

/**
 * 网络请求结果回调：add 收到返回内容，remove 请求失败
 */
public interface ItemListener {

    void add(CallBackResult result);

    void remove(CallBackResult result);
}
