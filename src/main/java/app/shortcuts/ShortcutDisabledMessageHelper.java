/*
 * Clears a shortcut builder's disabled message by passing null to setDisabledMessage.
 */
package app.shortcuts;

import android.content.pm.ShortcutInfo;

/** Disabled-message-specific shortcut builder operations. */
public final class ShortcutDisabledMessageHelper {

    public static void clearDisabledMessage(ShortcutInfo.Builder builder) {
        builder.setDisabledMessage(null);
    }
}
