package ru.belmevo.profile.data.repository

import app.api2.ProfileApi
import mapper.GeoMapper
import app.profile.model.House
import model.Street
import repository.GeoRepository

class GeoRepositoryImpl(
    val apiService: ProfileApi,
    val geoMapper: GeoMapper,
) : GeoRepository {

    /**
     * The query is sent to the API as streetId, so here it should be a street id, not free text.
     */
    override suspend fun findHouse(
        regionId: String,
        query: String,
    ): List<House> {
        // A null houses list gives an empty result rather than an error.
        val response = apiService.getHouses(
            regionId = regionId,
            streetId = query,
        )
        // Entries the mapper cannot convert (null) are skipped
        return response.data.houses.orEmpty().mapNotNull { houseDto ->
            geoMapper.mapHouse(houseDto)
        }
    }

    override suspend fun findStreet(
        regionId: String,
        query: String,
    ): List<Street> {
        val response = apiService.getStreets(
            regionId = regionId,
            query = query,
        )
        // Entries the mapper cannot convert (null) are skipped
        return response.data.streets.orEmpty().mapNotNull { street ->
            geoMapper.mapStreet(street)
        }
    }
}
