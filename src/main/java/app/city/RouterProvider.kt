/*
 * Declares a source of a shared flow that emits the current City or null.
 */
package app.city

import kotlinx.coroutines.flow.SharedFlow as CityFlow
import ru.belmevo.geo.api.data.models.City

/**
 * Провайдер CityFlow
 */
interface RouterProvider {
    fun getRouter(): CityFlow<City?>
}
