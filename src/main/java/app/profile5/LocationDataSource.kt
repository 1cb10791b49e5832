/*
 * Contract for loading rewards for an optional location and for saving a city or region id.
 */
package app.profile5

import app.profile.model.RewardsData
import ru.belmevo.geo.api.data.models.Location

interface LocationDataSource {
    suspend fun getRewards(location: Location?): RewardsData
    suspend fun saveCity(id: String)
    suspend fun saveRegionId(id: Int)
}
