/*
 * Builds the click event for a main-page banner block. It sends the tab name as given and the
 * banner URL, or N/A when the URL is null or blank.
 */
package app.analytics8

import app.insider.InsiderIdentified
import app.insider.QueryParam.StringParam
import price.rules.ItemCollector
import ru.belmevo.main.data.model.MainBanner

data class HpMwcBlockClickEvent(
    private val tabName: String,
    private val banner: MainBanner,
) : ItemCollector(), InsiderIdentified {

    override val productId = EVENT_NAME

    init {
        // Only the URL gets the N/A check, so an empty tabName is sent unchanged.
        addItems(
            StringParam(KEY_TAB_NAME, tabName),
            StringParam(KEY_BANNER_URL, banner.url.orEmpty().takeIf(String::isNotBlank) ?: NA)
        )
    }

    companion object {
        const val EVENT_NAME = "hp_mwc_block_click"

        private const val NA = "N/A"

        private const val KEY_TAB_NAME = "tab_name"
        private const val KEY_BANNER_URL = "banner_url"
    }
}
