package repository

import app.profile.model.House
import app.profile.model.Street

/**
 * The address forms' lookups: the streets of a city (v1/geo/street) and the houses of a street
 * (v1/geo/house) matching the typed text.
 */
interface GeoRepository {
    suspend fun findStreet(regionId: String, query: String): List<Street>

    suspend fun findHouse(regionId: String, query: String): List<House>
}
