package app.listeners2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

/**
 * Utilities for working with {@link EditorInfo} objects.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {

    /**
     * A shared zero-length array lets empty results skip an allocation.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Stores a copy of the surrounding text and the selection bounds in the extras of the given
     * {@link EditorInfo}, creating the extras bundle when missing.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText,
            int selectionHead, int selectionEnd) {
        // Extras can be null on a fresh EditorInfo, so create the bundle before the puts below.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The copy keeps later edits to the caller's text out of the extras. A null text is stored
        // as null.
        SpannableStringBuilder textCopy = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textCopy);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static final class Api30Impl {

        public static void setInitialSurroundingSubText(@NonNull EditorInfo editorInfo,
                CharSequence surroundingSubText) {
            // Offset 0 marks the sub text as starting at the beginning of the full text.
            editorInfo.setInitialSurroundingSubText(surroundingSubText, 0);
        }
    }
}
