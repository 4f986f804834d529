package listeners;

/** Told when the user acts on a common.UnlockDialog. */
public interface UnlockListener {
    void onAction(Object active);
}
