// Stands in for the VK kit's launcher shortcut helper (renamed package launcher, not served): whether the launcher can
// pin a shortcut, as the support library's ShortcutManagerCompat tells.
package launcher

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

object ShortcutsManager {
    fun isRequestPinSupported(context: Context): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
}
