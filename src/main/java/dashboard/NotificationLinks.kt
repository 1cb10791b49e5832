/*
 * True only for a banner widget block with an entity linking to notifications; null gives false.
 */
package dashboard

import app.main.block.MainBlock

fun MainBlock?.hasNotificationsLink(): Boolean {
    return if (this is MainBlock.MainBannerWidgetBlock) {
        this.entities.firstOrNull { it.url.startsWith("belmevo://notifications") } != null
    } else {
        false
    }
}
