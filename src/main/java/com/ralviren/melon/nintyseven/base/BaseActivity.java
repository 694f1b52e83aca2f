/*
 * Base screen for the app: a static loading dialog that any screen or fragment can show and hide,
 * plus toast and soft-keyboard helpers for subclasses.
 */
package com.ralviren.melon.nintyseven.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.LoadingDialog;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {

    // one loading dialog for the whole app, shown and hidden from any screen
    private static LoadingDialog loadingDialog;

    /**
     * Returns early while a dialog is up, so several overlapping requests share one spinner; a new
     * dialog is bound to the context passed in.
     */
    public static void showLoading(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(context, R.style.LoadingDialog);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the static reference, even when nothing was showing, lets the dialog and its
        // context be collected.
        loadingDialog = null;
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void hideKeyboard() {
        // The keyboard is closed through the focused view's window token; with no focused view
        // nothing is done.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
