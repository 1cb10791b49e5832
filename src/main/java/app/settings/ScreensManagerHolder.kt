/*
 * Holds one MutableItemList reference and never replaces it.
 */
package app.settings

import app.injection.misc.MutableItemList

class ScreensManagerHolder(
    val availableScreensManager: MutableItemList
)
