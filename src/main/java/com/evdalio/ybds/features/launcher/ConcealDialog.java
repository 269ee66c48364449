/*
 * Builds a modal, centered privacy-consent dialog whose body text holds two tappable agreement
 * titles. The dialog and its two ClickableSpan helpers share one public listener. Refuse, agree
 * and each link tap are forwarded to that listener, read at click time, so it can be assigned
 * after construction. The dialog never dismisses itself, so closing it is left to the listener's
 * callbacks.
 */
package com.evdalio.ybds.features.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdalio.ybds.R;

import dialog.BaseDialog;

public class ConcealDialog extends BaseDialog {

    /**
     * Read when each click happens rather than captured at construction. While it is null, every
     * button and link tap is ignored.
     */
    public ConcealListener listener;

    public ConcealDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math gives nine elevenths of the screen width, rounded down: for example, 1080 *
        // 9 / 11 = 9720 / 11 = 883 px.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 9 / 11;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.conceal_dialog);
        // With back-press and outside-touch cancelling both off, the refuse and agree buttons are
        // the only exits. Any dismissal has to come from the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView content = findViewById(R.id.tv_dialog_content);
        TextView refuse = findViewById(R.id.tv_dialog_refuse);
        TextView agree = findViewById(R.id.tv_dialog_agree);
        // Both handlers pass the dialog itself to the listener so the callback can dismiss it.
        refuse.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefuse(this);
            }
        });

        agree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgree(this);
            }
        });

        // Both spans hold this dialog so they can read its listener field when tapped.
        ConcealFirstLinkSpan firstLinkSpan = new ConcealFirstLinkSpan(this);
        ConcealSecondLinkSpan secondLinkSpan = new ConcealSecondLinkSpan(this);

        String contentStr = "感谢您对易卜大师软件的信任！\n我们依据最新的监管要求更新了易卜大师的《隐私协议》和《用户服务政策》,特向您说明如下：\n"
                + "1、为向您提供必要的基本的功能，我们会收集、使用必要的信息；\n"
                + "2、基于您的明示授权，我们可能会获取您的位置信息（为您提供附近的天气，相关新闻资讯等）、设备号ID信息（以保障您的账号与交易安全等信息）、通讯录和短信信息（以保证您的电话介意直接拨打至客服中心）、软件安装列表（应用内相关数据保存至本地）等信息，您有权拒绝或取消授权；\n"
                + "3、我们会采取业界先进的安全措施保护您的信息安全;";

        // The span ranges cover the two 《...》 agreement titles in the text above
        SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
        // The earlier range gets secondLinkSpan and so fires onSecondLinkClick. The later range,
        // 41 to 49, gets firstLinkSpan and fires onFirstLinkClick.
        builder.setSpan(secondLinkSpan, 34, 40, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(firstLinkSpan, 41, 49, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);

        content.setText(builder);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
        // neither link would react.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callbacks for the two buttons and the two in-text links. Each receives the dialog that
     * raised it.
     */
    public interface ConcealListener {

        void onRefuse(BaseDialog dialog);

        void onAgree(BaseDialog dialog);

        void onFirstLinkClick(BaseDialog dialog);

        void onSecondLinkClick(BaseDialog dialog);
    }
}
