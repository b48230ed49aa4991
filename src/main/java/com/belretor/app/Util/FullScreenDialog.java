/*
 * Shows the privacy policy page in a WebView inside a full-screen, non-cancelable dialog and
 * reports agreement through the listener. Ticking the box enables the agree button, and pressing
 * it closes the dialog before the callback runs.
 */
package com.belretor.app.Util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import com.belretor.app.R;

/**
 * The privacy policy, shown full screen at the first login. Once its box is ticked, the button
 * tells the listener that the user agreed.
 */
public class FullScreenDialog extends Dialog {

    public interface PrivacyPolicyAgreeListeners {
        void PrivacyPolicyAgree();
    }

    private final PrivacyPolicyAgreeListeners listener;

    public FullScreenDialog(Context context, PrivacyPolicyAgreeListeners listener) {
        // The platform's full-screen, no-title theme makes the dialog cover the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_policy_dialog_layout);
        // Back presses and outside taps can't close it, so agreeing is the only way out.
        setCancelable(false);
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AppConstants.PRIVACY_POLICY_URL);
        CheckBox checkBox = findViewById(R.id.sbcheckbox);
        Button agree = findViewById(R.id.share_btn);
        // The button's enabled state follows the box; before the first change, the layout decides
        // it.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> agree.setEnabled(isChecked));
        agree.setOnClickListener(view -> {
            dismiss();
            listener.PrivacyPolicyAgree();
        });
    }
}
