/*
 * Forwards the given long label directly to the shortcut builder's setLongLabel.
 */
package app.shortcuts;

import android.content.pm.ShortcutInfo;

/** Label-related shortcut builder fields. */
public final class ShortcutLongLabelHelper {

    public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence label) {
        builder.setLongLabel(label);
    }
}
