package shortcuts

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build

internal object ShortcutPinChecker {

    fun isWebAppPinned(appId: Long, context: Context, startParam: String?): Boolean {
        // ShortcutManager exists only from API 25, so older devices always report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return false
        }
        val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return false
        return shortcutManager.pinnedShortcuts.any { info ->
            // id parts split by "_": index 2 holds the app id, index 3 the start parameter
            val appIdInShortcut = info.id.split("_").getOrNull(2)?.toLongOrNull()
            val startParamInShortcut = info.id.split("_").getOrNull(3).orEmpty()
            val isWebApp = info.id.startsWith("web_app") && appIdInShortcut == appId
            // A null startParam matches any pinned shortcut of the app; otherwise the fourth part
            // must match, e.g. "web_app_42_promo" gives 42 and "promo".
            startParam == null && isWebApp || isWebApp && startParam == startParamInShortcut
        }
    }

    /** The same for an app id as the hosts give it (a string); a non-numeric id has no shortcut. */
    fun isWebAppPinned(appId: String, context: Context, startParam: String?): Boolean =
        appId.toLongOrNull()?.let { isWebAppPinned(it, context, startParam) } ?: false
}
