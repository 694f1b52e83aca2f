// Stand-in for the Bmob cloud SDK (not served): why a cloud call failed.
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
