/*
 * Declares a mutable settings contract of fourteen properties, each a getter paired with a setter
 * of the same name. They cover an API URL string, debug and field-event flags, blackout blur,
 * colour and opacity for popup and slide-in views, a slide-in block flag, reconnect and socket
 * timing, and a start delay; Companion.getDefault supplies an implementation.
 */
package ru.ixrenia.pub.sdk;

import app.feedback.ui.SettingsValues;

import org.jetbrains.annotations.NotNull;

public interface UXFbSettings {
    // Qualified so the initializer compiles; $$INSTANCE is static, so this field's own value is never used
    @NotNull
    Companion Companion = UXFbSettings.Companion.$$INSTANCE;

    @NotNull
    String getApiUrlDedicated();

    boolean getDebugEnabled();

    boolean getFieldsEventEnabled();

    int getPopupUiBlackoutBlur();

    int getPopupUiBlackoutColor();

    int getPopupUiBlackoutOpacity();

    int getReconnectCount();

    int getReconnectTimeout();

    int getSlideInUiBlackoutBlur();

    int getSlideInUiBlackoutColor();

    int getSlideInUiBlackoutOpacity();

    boolean getSlideInUiBlocked();

    int getSocketTimeout();

    int getStartGlobalDelayTimer();

    void setApiUrlDedicated(@NotNull String value);

    void setDebugEnabled(boolean value);

    void setFieldsEventEnabled(boolean value);

    void setPopupUiBlackoutBlur(int value);

    void setPopupUiBlackoutColor(int value);

    void setPopupUiBlackoutOpacity(int value);

    void setReconnectCount(int value);

    void setReconnectTimeout(int value);

    void setSlideInUiBlackoutBlur(int value);

    void setSlideInUiBlackoutColor(int value);

    void setSlideInUiBlackoutOpacity(int value);

    void setSlideInUiBlocked(boolean value);

    void setSocketTimeout(int value);

    void setStartGlobalDelayTimer(int value);

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        /**
         * Builds a new SettingsValues on every call, so each caller gets its own object rather
         * than a shared default.
         */
        @NotNull
        public final UXFbSettings getDefault() {
            return new SettingsValues(0);
        }

        private Companion() {}
    }
}
