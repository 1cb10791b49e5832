/*
 * Defines two UI event types, Primary and Secondary, each with one shared INSTANCE, so events can
 * be compared by identity.
 */
package app.auth.oauth;

import org.jetbrains.annotations.NotNull;

public abstract class UiEvent {
    public static final class Primary extends UiEvent {
        @NotNull
        public static final UiEvent.Primary INSTANCE = new UiEvent.Primary();
    }

    public static final class Secondary extends UiEvent {
        @NotNull
        public static final UiEvent.Secondary INSTANCE = new UiEvent.Secondary();
    }
}
