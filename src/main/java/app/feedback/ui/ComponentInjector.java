/*
 * Fills a ScreenshotFieldButton's fields from a component; FeedbackComponent implements it.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

public interface ComponentInjector {
    void inject(@NotNull final ScreenshotFieldButton fieldButton);
}
