// Stand-in for the WhatsApp sign-in SDK's button view (com.prirador.views), which no registry
// serves. Sign-in services are not rebuilt: a tap signs in the account named by the system
// property whatsapp.account ("number" or "number:waId"); with none set, a tap does nothing.
package com.prirador.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class PriradorView extends AppCompatButton {

    /** Told the account that signed in. */
    public interface ResultCallback {
        void onResult(HintResult result);
    }

    private ResultCallback resultCallback;

    public PriradorView(Context context) {
        this(context, null);
    }

    public PriradorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> signIn());
    }

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    private void signIn() {
        String account = System.getProperty("whatsapp.account");
        if (account == null || account.isEmpty() || resultCallback == null) {
            return;
        }
        int colon = account.indexOf(':');
        String number = colon < 0 ? account : account.substring(0, colon);
        String waId = colon < 0 ? "91" + number : account.substring(colon + 1);
        resultCallback.onResult(new HintResult(number, waId));
    }
}
