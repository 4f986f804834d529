/*
 * Lists gestures and gives each a FeedbackType when the constant is created. Pinch and both scroll
 * directions are CONTINUOUS, while tap and long tap are ONE_SHOT.
 */
package app.haptics;

import androidx.annotation.NonNull;

public enum GestureType {
    PINCH(FeedbackType.CONTINUOUS),
    TAP(FeedbackType.ONE_SHOT),
    LONG_TAP(FeedbackType.ONE_SHOT),
    SCROLL_HORIZONTAL(FeedbackType.CONTINUOUS),
    SCROLL_VERTICAL(FeedbackType.CONTINUOUS);

    private FeedbackType feedbackType;

    GestureType(@NonNull FeedbackType feedbackType)
    {
        this.feedbackType = feedbackType;
    }
}
