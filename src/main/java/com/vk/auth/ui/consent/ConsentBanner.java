/*
 * Models the banner on a consent screen as either a drawable or a text, with isTextBased telling
 * the two kinds apart without an instanceof check.
 */
package com.vk.auth.ui.consent;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public abstract class ConsentBanner {
    /**
     * Shared placeholder: a drawable banner whose icon is null, so it reports isTextBased as
     * false.
     */
    @NotNull
    public static final DrawableBanner EMPTY = new DrawableBanner((Drawable) null);
    /**
     * Set only through the subclass constructors: false for DrawableBanner, true for TextBanner.
     */
    public final boolean isTextBased;

    public static final class DrawableBanner extends ConsentBanner {
        public final Drawable icon;

        public DrawableBanner(Drawable icon2) {
            super(false);
            this.icon = icon2;
        }
    }

    public static final class TextBanner extends ConsentBanner {
        public final String text;

        public TextBanner(String text2) {
            super(true);
            this.text = text2;
        }
    }

    public ConsentBanner(boolean isTextBased2) {
        this.isTextBased = isTextBased2;
    }
}
