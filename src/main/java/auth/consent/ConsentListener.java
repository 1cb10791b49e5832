/*
 * Receives a consent description, declared non-null, once one is obtained.
 */
package auth.consent;

import org.jetbrains.annotations.NotNull;

public interface ConsentListener {
    void onDescriptionReceived(@NotNull String description);
}
