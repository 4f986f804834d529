// Stand-in for com.github.pgreze:android-reactions (not served by Maven Central): builds a
// ReactionsConfig from the reactions' drawables, their texts, the popup's gravity and margins.
package com.github.pgreze.reactions;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Collects the reactions, their texts, the popup gravity and the margins through chained setters,
 * then hands them unchanged to ReactionsConfig. Any value left unset stays empty, null-texted,
 * PARENT_LEFT or zero, and the context is ignored.
 */
public class ReactionsConfigBuilder {
    private int[] reactions = new int[0];
    private Function1<Integer, CharSequence> reactionTexts = position -> null;
    private PopupGravity popupGravity = PopupGravity.PARENT_LEFT;
    private int horizontalMargin, verticalMargin, popupMargin;

    public ReactionsConfigBuilder(Context context) {
    }

    public ReactionsConfigBuilder withReactions(int[] reactions) {
        this.reactions = reactions;
        return this;
    }

    public ReactionsConfigBuilder withReactionTexts(Function1<Integer, CharSequence> reactionTexts) {
        this.reactionTexts = reactionTexts;
        return this;
    }

    public ReactionsConfigBuilder withPopupGravity(PopupGravity popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public ReactionsConfigBuilder withHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public ReactionsConfigBuilder withVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    public ReactionsConfigBuilder withPopupMargin(int popupMargin) {
        this.popupMargin = popupMargin;
        return this;
    }

    public ReactionsConfig build() {
        return new ReactionsConfig(reactions, reactionTexts, popupGravity, horizontalMargin, verticalMargin, popupMargin);
    }
}
