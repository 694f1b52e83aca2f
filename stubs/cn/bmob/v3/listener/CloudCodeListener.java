// Stand-in for the Bmob cloud SDK (not served): receives a cloud function's answer (result, e null)
// or its failure (result null, e set), on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CloudCodeListener {

    public abstract void done(Object result, BmobException e);
}
