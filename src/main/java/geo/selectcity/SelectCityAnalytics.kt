/*
 * Sends one analytics event named "city_select" through the injected tracker for each city
 * selection.
 */
package geo.selectcity

import app.analytics6.ViewActionBatch
import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.geo.api.presentation.SelectGeoMode

class SelectCityAnalytics(
    private val analyticTracker: ViewActionBatch
) {

    /** One "city_select" event with the mode the city was chosen in. */
    fun trackCitySelection(mode: SelectGeoMode) = analyticTracker.trackEvents(CitySelectEvent(mode.name))

    /**
     * Carries a single string query parameter "mode", which holds the selection mode's enum name
     * and is added once at construction.
     */
    private class CitySelectEvent(mode: String) : ItemCollector(), InsiderIdentified {
        override val productId: String = "city_select"

        init {
            addItems(QueryParam.StringParam("mode", mode))
        }
    }
}
