/*
 * Callback with a single no-argument method that dismisses something.
 */
package app.feedback.ui;

public interface DismissAction {
    void dismiss();
}
