/*
 * Logging entry points keyed by a required UserId: one takes an event name with a JSON payload,
 * the other only an event name.
 */
package app.auth.ui;

import com.vk.dto.common.id.UserId;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class ProfileLogger {

    public final void logEvent(String event, JSONObject data, @NotNull UserId userId) {
        throw null;
    }

    public final void logSimpleEvent(@NotNull UserId userId, String event) {
        throw null;
    }

}
