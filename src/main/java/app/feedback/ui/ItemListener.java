/*
 * Notified when an ImageData item is added or removed.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

public interface ItemListener {
    void onItemAdded(@NotNull ImageData screenshotData);

    void onItemRemoved(@NotNull ImageData screenshotData);
}
