// Stand-in for com.github.pgreze:android-reactions (not served by Maven Central): where the
// reaction popup opens, with the members the news screens use.
package com.github.pgreze.reactions;

public enum PopupGravity {
    PARENT_LEFT
}
