/*
 * Passes the given PersistableBundle directly to the shortcut builder's setExtras through a single
 * static method.
 */
package app.shortcuts;

import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

/** Extras-related shortcut builder fields. */
public final class ShortcutExtrasHelper {

    public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle extrasBundle) {
        builder.setExtras(extrasBundle);
    }
}
