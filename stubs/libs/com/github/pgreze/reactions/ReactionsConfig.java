// Stand-in for com.github.pgreze:android-reactions (not served by Maven Central): the settings a
// ReactionsConfigBuilder collects.
package com.github.pgreze.reactions;

import kotlin.jvm.functions.Function1;

/**
 * Holds the settings a ReactionsConfigBuilder passes in, unchanged, and only code in this package
 * can create one.
 */
public class ReactionsConfig {
    public final int[] reactions;
    public final Function1<Integer, CharSequence> reactionTexts;
    public final PopupGravity popupGravity;
    public final int horizontalMargin, verticalMargin, popupMargin;

    ReactionsConfig(int[] reactions, Function1<Integer, CharSequence> reactionTexts, PopupGravity popupGravity,
                    int horizontalMargin, int verticalMargin, int popupMargin) {
        this.reactions = reactions;
        this.reactionTexts = reactionTexts;
        this.popupGravity = popupGravity;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.popupMargin = popupMargin;
    }
}
