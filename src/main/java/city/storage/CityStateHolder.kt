/*
 * Exposes the current city as a shared flow that replays its latest value, seeded once at
 * construction from CityStorage, and returns its read-only view as the router.
 */
package city.storage

import app.city.RouterProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow as CityFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.belmevo.geo.api.data.models.City

class CityStateHolder(
    storage: CityStorage,
) : RouterProvider {

    // Seeded with the stored city, if there is one.
    val cityFlow: MutableSharedFlow<City?> = MutableSharedFlow<City?>(replay = 1).apply {
        val initialCity = storage.loadCity()
        if (initialCity != null) {
            // tryEmit succeeds without any collector because replay is 1, so the value is kept for
            // later collectors; with no stored city, collectors receive nothing until something
            // emits.
            tryEmit(initialCity)
        }
    }

    val cityState: CityFlow<City?> = cityFlow.asSharedFlow()

    override fun getRouter(): CityFlow<City?> {
        return cityState
    }
}
