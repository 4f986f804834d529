// Stand-in for the OtpEditText library (com.broooapps.otpedittext2), which Maven Central does not
// serve. Written from this app's callers: an AppCompatEditText plus the completion callback.
package com.broooapps.otpedittext2;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Numeric field for a one-time code. When the text reaches the code length (4 digits, the length of
 * this app's codes) the OnCompleteListener gets the code.
 */
public class OtpEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    /** Told the whole code once every digit has been typed. */
    public interface OnCompleteListener {
        void onComplete(String value);
    }

    private OnCompleteListener onCompleteListener;

    public OtpEditText(Context context) {
        super(context);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onCompleteListener != null && s.length() == CODE_LENGTH) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    /** The code typed so far (the older OTP screen reads it by this name). */
    public String getEnteredText() {
        return getText().toString();
    }
}
