/*
 * Public mutable fields hold a shortcut's context, labels, icon, intents, extras and id, with no
 * validation or defaults.
 */
package app.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;

/** Holds the data of a shortcut. */
public final class ShortcutInfoCompat {
    public Context context;
    public PersistableBundle extras;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public IconCompat iconCompat;
    public Intent[] intents;
    public String shortcutId;

    public static final class ShortcutExclusionHelper {

        /**
         * A value of 0 sets no exclusion flags, so the built shortcut is excluded from no surface.
         */
        public static void applyExcludedFromSurfaces(@NonNull ShortcutInfo.Builder builder) {
            builder.setExcludedFromSurfaces(0);
        }
    }
}
