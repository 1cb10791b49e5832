/*
 * Creates a platform ShortcutInfo.Builder for the given context and shortcut id through one static
 * call.
 */
package app.shortcuts;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** Factory for creating Android shortcut builders. */
public final class ShortcutBuilders {

    public static ShortcutInfo.Builder createBuilder(Context context, String shortcutId) {
        return new ShortcutInfo.Builder(context, shortcutId);
    }
}
