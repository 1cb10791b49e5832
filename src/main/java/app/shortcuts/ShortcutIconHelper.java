/*
 * Sets a platform Icon on a shortcut builder by forwarding it to setIcon.
 */
package app.shortcuts;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

/** Icon-related shortcut builder fields. */
public final class ShortcutIconHelper {

    public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }
}
