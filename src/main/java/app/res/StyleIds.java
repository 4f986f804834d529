package app.res;

public final class StyleIds {
    /**
     * Compile-time constant; callers inline it, so changing it requires recompiling them.
     */
    public static final int themeStyle = 2131886120;
}
