/*
 * Declares registration of a non-null dialog error and removal of a non-null snackbar error.
 */
package listeners;

import app.zalrabex.data.AppError;
import org.jetbrains.annotations.NotNull;

public interface ListenerRegistry {
    void addListener(@NotNull AppError.DialogError dialogError);

    void removeListener(@NotNull AppError.SnackbarError snackbarError);
}
