package city.storage

import app.city.RouterProvider
import at.CityFlow
import at.SharedFlows
import kotlinx.coroutines.flow.d_2
import ru.belmevo.geo.api.data.models.City

class CityStateHolder(
    storage: CityStorage,
) : RouterProvider {

    // Seeded with the stored city, if there is one.
    val cityFlow: d_2<City?> = SharedFlows.create(1, null, 6).apply {
        // Storage is read only here, once, when the holder is constructed.
        val initialCity = storage.loadCity()
        if (initialCity != null) {
            f(initialCity)
        }
    }

    val cityState: CityFlow<City?> = CityFlow(cityFlow, null)

    /**
     * Every call returns the same cityState instance.
     */
    override fun getRouter(): CityFlow<City?> {
        return cityState
    }
}
