package player;

/**
 * The radio controls a bound screen drives; RadioService implements them and hands itself out
 * through its binder. States are RadioService's STATE_* values.
 */
public interface RadioPlayer {
    /**
     * Called once the screen is bound: the player broadcasts its current state to it.
     */
    void attach();

    void play();

    /**
     * playClick tells a user pause from a pause held by a phone call.
     */
    void pause(boolean playClick);

    void stop();

    int getState();
}
