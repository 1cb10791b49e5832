// Stands in for the VK super-app kit's shortcut bridge (renamed package app.bridges, not served): asks the launcher to
// pin a mini app's home-screen shortcut under an id; the kit's shortcut controller checks on resume whether it got
// pinned. The host app sets up no shortcut bridge of its own, so this one asks the launcher through
// ShortcutManagerCompat with the app's title and icon, opening the launching activity's own intent.
package app.bridges

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import shortcuts.WebAppShortcutInfo

interface SuperappShortcutBridge {
    fun subscribeToPinResult(activity: Activity, info: WebAppShortcutInfo, shortcutId: String)

    /** The launcher's pin request. */
    object Default : SuperappShortcutBridge {
        override fun subscribeToPinResult(activity: Activity, info: WebAppShortcutInfo, shortcutId: String) {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                ?: Intent(Intent.ACTION_MAIN).setPackage(activity.packageName)
            val shortcut = ShortcutInfoCompat.Builder(activity, shortcutId)
                .setShortLabel(info.app.title)
                .setIcon(info.icon)
                .setIntent(intent.setAction(Intent.ACTION_MAIN))
                .build()
            ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null)
        }
    }
}
