/*
 * Two feedback kinds, one of which GestureType assigns to each of its gestures.
 */
package app.haptics;

public enum FeedbackType {
    ONE_SHOT,
    CONTINUOUS
}
