/*
 * Anything that can be dismissed through a single no-argument dismiss call.
 */
package app.feedback.ui;

public interface Dismissible {
    void dismiss();
}
