// Stands in for the VK super-app kit's browser settings (R8-renamed to config.HashUtils; not in the tree, not
// served): what the host app hands SuperappBrowserCore when it sets the kit up. The app never sets the kit up.
package config

import android.app.Application
import java.util.concurrent.ExecutorService

class HashUtils(
    val app: Application,
    val executorService: ExecutorService,
    val isDebug: Boolean,
    val appName: String,
)
