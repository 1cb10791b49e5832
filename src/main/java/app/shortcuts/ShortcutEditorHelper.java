package app.shortcuts;

import android.content.pm.ShortcutInfo;
import android.view.inputmethod.EditorInfo;

/** Sets the shortcut rank and the editor's content MIME types. */
public final class ShortcutEditorHelper {

    /**
     * Rank 0 puts this shortcut first in the app's ordering.
     */
    public static void applyRank(ShortcutInfo.Builder builder) {
        builder.setRank(0);
    }

    /**
     * Stores the caller's array itself, not a copy.
     */
    public static void applyContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
