/*
 * Gives callers one ContentInfoImpl view of a content URI, its ClipDescription and an optional
 * link URI. The first constructor picks Api25Impl on API 25 (N_MR1) and above, and that class
 * sends every call to a platform InputContentInfo. Below API 25 it picks BaseImpl, which only
 * stores the three values. The second constructor adopts an existing Api25Impl, as
 * CommitContentInputConnection does with incoming content.
 */
package app.listeners2;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;

/**
 * Holds a content URI, its description and an optional link URI, backed by
 * {@link InputContentInfo} on API 25 and above.
 */
public final class InputContentInfoCompat {
    /**
     * Set once in a constructor and never reassigned, so all content access goes through this one
     * implementation.
     */
    public final ContentInfoImpl mImpl;

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description,
            Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            mImpl = new Api25Impl(contentUri, description, linkUri);
        } else {
            mImpl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * There is no SDK check here, so callers must only build an Api25Impl on API 25 or above.
     */
    public InputContentInfoCompat(@NonNull Api25Impl inputContentInfo) {
        mImpl = inputContentInfo;
    }

    public static final class Api25Impl implements ContentInfoImpl {
        @NonNull
        public final InputContentInfo contentInfo;

        /**
         * Takes Object so callers can pass the platform object without naming its type. A value
         * that is not an InputContentInfo throws ClassCastException here.
         */
        public Api25Impl(@NonNull Object inputContentInfo) {
            contentInfo = (InputContentInfo) inputContentInfo;
        }

        @NonNull
        @Override
        public final Uri getContentUri() {
            return contentInfo.getContentUri();
        }

        @Override
        public final void requestPermission() {
            contentInfo.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return contentInfo.getLinkUri();
        }

        @NonNull
        @Override
        public final Object unwrap() {
            return contentInfo;
        }

        @NonNull
        @Override
        public final ClipDescription getDescription() {
            return contentInfo.getDescription();
        }

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                  Uri linkUri) {
            contentInfo = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public interface ContentInfoImpl {
        @NonNull
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        Object unwrap();

        @NonNull
        ClipDescription getDescription();
    }

    public static final class BaseImpl implements ContentInfoImpl {
        @NonNull
        public final Uri contentUri;

        @NonNull
        public final ClipDescription description;

        /**
         * May be null, and getLinkUri returns it unchanged.
         */
        public final Uri linkUri;

        public BaseImpl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                  Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @NonNull
        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        /**
         * Below API 25 no InputContentInfo exists to request permission from, so this does
         * nothing.
         */
        @Override
        public final void requestPermission() {
            // NOP
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final Object unwrap() {
            // Returns null because no platform object backs this implementation.
            return null;
        }

        @NonNull
        @Override
        public final ClipDescription getDescription() {
            return description;
        }
    }
}
