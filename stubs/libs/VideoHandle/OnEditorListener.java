/*
 * Stand-in for EpMedia's OnEditorListener (see EpEditor): called from the editor's thread.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
