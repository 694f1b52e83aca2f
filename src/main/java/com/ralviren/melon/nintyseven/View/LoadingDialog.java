/*
 * Shows a loading dialog whose spinner runs from creation: onCreate inflates the layout, stops
 * outside touches from dismissing it, optionally sets the label, and puts a started white
 * CircularProgressDrawable behind the image.
 */
package com.ralviren.melon.nintyseven.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.utils.CircularProgressDrawable;

public class LoadingDialog extends Dialog {
    Context context;
    ImageView progressImage;
    TextView progressText;
    String message = "";
    CircularProgressDrawable drawable;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_activity_base_dialog);
        setCanceledOnTouchOutside(false);
        progressImage = (ImageView) findViewById(R.id.progress_dialog);
        progressText = (TextView) findViewById(R.id.progress_tv);
        // The label keeps the layout's own text unless message is non-empty at the moment onCreate
        // runs; message is read only here, once.
        if (!TextUtils.isEmpty(message)) {
            progressText.setText(message);
        }

        drawable = new CircularProgressDrawable(context.getResources().getColor(R.color.white), 5);
        progressImage.setBackground(drawable);
        drawable.start();
    }


}
