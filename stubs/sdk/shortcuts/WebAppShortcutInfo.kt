// Stands in for the VK kit's home-screen shortcut data of a mini app (WebAppShortcutInfo, not served): the app and the
// shortcut's icon, which the kit's shortcut action builds.
package shortcuts

import androidx.core.graphics.drawable.IconCompat
import com.vk.superapp.api.dto.app.WebApiApplication

class WebAppShortcutInfo(val app: WebApiApplication, val icon: IconCompat)
