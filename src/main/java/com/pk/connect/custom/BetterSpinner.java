/*
 * Turns an auto-complete text field into a tap-to-open picker. Gaining focus hides the soft
 * keyboard, removes the key listener so nothing can be typed, and filters the adapter against
 * empty text. Touch handling times each press and treats only quick taps as drop-down toggles,
 * with dropDownShown tracking whether the list was opened here. onItemClick records the chosen
 * index for getPosition, and enoughToFilter returning true lets the list open with no typed text.
 */
package com.pk.connect.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.Calendar;

public class BetterSpinner extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {

    private long lastTapTime;
    private boolean dropDownShown;
    /**
     * Stays -1 until an item is clicked, so callers of getPosition see -1 when nothing has been
     * chosen.
     */
    private int selectedPosition = -1;

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            if (getAdapter() != null) {
                // Filters on empty text instead of the field's current text, so the shown
                // selection does not narrow the list.
                performFiltering("", 0);
            }

            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            // With no key listener the field cannot be edited, which keeps it acting as a selector
            // rather than a text box.
            setKeyListener(null);
            dismissDropDown();
        } else {
            // Clearing the flag on focus loss makes the next quick tap open the list instead of
            // trying to close it.
            dropDownShown = false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        selectedPosition = position;
        dropDownShown = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTapTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                // A short tap toggles the drop-down
                if (Calendar.getInstance().getTimeInMillis() - lastTapTime < 200) {
                    // Both checks are needed because the popup can close without passing through
                    // this method while the flag is still true; in that case the tap reopens it.
                    // For example, a press of 150 ms toggles, while one of 250 ms does nothing
                    // here.
                    if (dropDownShown && isPopupShowing()) {
                        dismissDropDown();
                        dropDownShown = false;
                    } else {
                        requestFocus();
                        showDropDown();
                        dropDownShown = true;
                    }
                }
                break;
        }
        // The event is always forwarded, so the base view still handles focus and click
        // processing.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    public int getPosition() {
        return selectedPosition;
    }
}
