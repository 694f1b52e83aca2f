/*
 * A two-button consent dialog whose texts are stored by setContent and written into the views only
 * in show. That happens after super.show has run onCreate and looked the views up, so setContent
 * must come before show. With type 1 the body becomes a fixed notice containing two tappable
 * links, each opening AdvOpenActivity on an agreement URL; otherwise the body is the given
 * message. The buttons only forward to the listener and leave dismissal to it.
 */
package com.ralviren.melon.nintyseven.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.base.AppConfig;

/**
 * 用户隐私信息的弹出框
 */
public class PrivacyDialog extends Dialog {
    Context context;
    TextView messageView;
    TextView confirmButton;
    TextView cancelButton;
    TextView titleView;
    private String confirmText;
    private String cancelText;
    public OnPrivacyChoiceListener listener;
    private String messageText;
    private String titleText;
    /**
     * A value of 1 selects the linked notice in fillViews; any other value shows messageText as
     * plain text.
     */
    private int messageType;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_user_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setContent(String title, String message, String confirmText, String cancelText, int type) {
        this.titleText = title;
        this.messageText = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.messageType = type;
    }

    private void fillViews() {
        // Title and button texts are set in both branches; a null value leaves that TextView
        // blank.
        if (messageType == 1) {
            showPrivacyText();
        } else {
            messageView.setText(messageText);
        }
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
        titleView.setText(titleText);
    }

    private void showPrivacyText() {
        // The notice is five pieces appended in order: lead-in text, agreement link, connector,
        // privacy link and closing text; only the second and fourth pieces carry click handlers.
        SpannableString sp1 = new SpannableString("亲爱的用户，我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。请您使用前充分阅读我们的");
        SpannableString sp2 = new SpannableString("《个人协议》");
        sp2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Starts AdvOpenActivity from the dialog's context with the page title, the type
                // string "5" and the AppConfig URL under the keys Content, type and adv_url.
                context.startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "用户协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.userAgreementUrl));

            }

            // Keeps the default link styling from super, then colours the link blue and removes
            // the underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sp3 = new SpannableString("和");
        SpannableString sp4 = new SpannableString("《隐私权政策》");
        sp4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The same launch as the agreement link, but with the privacy title and
                // AppConfig.privacyPolicyUrl.
                context.startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "隐私协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.privacyPolicyUrl));

            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 0, sp4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString sp5 = new SpannableString("，如果您未同意用户协议和隐私权协议将导致我们无法为您提供产品和服务;\n" +
                "我们致力于为您提供最优价值的内容服务！");
        //setMovementMethod()该方法必须调用，否则点击事件将不会生效
        messageView.setText(sp1);
        // append keeps each piece's spans, so the links stay clickable after they are joined to
        // the surrounding text.
        messageView.append(sp2);
        messageView.append(sp3);
        messageView.append(sp4);
        messageView.append(sp5);
        messageView.setHighlightColor(context.getResources().getColor(R.color.transparent));  //设置点击后的颜色为透明
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.msg);
        confirmButton = (TextView) findViewById(R.id.ty);
        cancelButton = (TextView) findViewById(R.id.dontty);
        // With no listener set, the buttons do nothing at all, not even dismiss the dialog.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @Override
    public void show() {
        // super.show must come first: on the first show it runs onCreate, which finds the views
        // that fillViews writes to.
        super.show();
        fillViews();
    }

    /**
     * Returns this dialog so calls can be chained.
     */
    public PrivacyDialog setListener(OnPrivacyChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPrivacyChoiceListener {
        void onConfirm();

        void onCancel();
    }
}
