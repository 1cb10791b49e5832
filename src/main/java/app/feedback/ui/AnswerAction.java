/*
 * No-argument callback that the text and number answer actions implement to record a selection.
 */
package app.feedback.ui;

public interface AnswerAction {
    void run();
}
