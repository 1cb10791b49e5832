/*
 * Receives form events: a question field, a page result keyed by an action id, and the start.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.sdk.api.network.entities.PageResult;

public interface ResultListener {

    void onQuestion(@NotNull final FormFieldBase receiver);

    void onPageResult(@NotNull final String actionId, @NotNull final PageResult pageResult);

    void onStart();
}
