package ru.ixrenia.pub.sdk;

import app.feedback.ui.StringMapStore;

import org.jetbrains.annotations.NotNull;

public interface UXFbProperties {
    // Qualified so the initializer compiles; $$INSTANCE is static, so this field's own value is never used
    @NotNull
    Companion Companion = UXFbProperties.Companion.$$INSTANCE;

    void add(@NotNull String key, @NotNull String value);

    void clear();

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        /**
         * Returns a new StringMapStore on every call, so each caller gets its own store object
         * rather than a shared one.
         */
        @NotNull
        public final UXFbProperties getEmpty() {
            return new StringMapStore();
        }

        private Companion() {}
    }
}
