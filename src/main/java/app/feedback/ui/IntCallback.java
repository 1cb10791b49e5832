/*
 * Callback that receives one int, such as a chosen score.
 */
package app.feedback.ui;

public interface IntCallback {
    void onValue(int value);
}
