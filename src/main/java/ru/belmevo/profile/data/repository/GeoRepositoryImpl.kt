package ru.belmevo.profile.data.repository

import app.api2.ProfileApi
import mapper.GeoMapper
import app.profile.model.House
import app.profile.model.Street
import repository.GeoRepository

class GeoRepositoryImpl(
    val apiService: ProfileApi,
    val geoMapper: GeoMapper,
) : GeoRepository {

    /**
     * regionId is the street whose houses are looked up; query is the typed house number.
     */
    override suspend fun findHouse(
        regionId: String,
        query: String,
    ): List<House> {
        // A null houses list gives an empty result rather than an error.
        val response = apiService.getHouses(
            streetId = regionId,
            query = query,
        )
        // Entries the mapper cannot convert (null) are skipped
        return response.data.list.orEmpty().mapNotNull { houseDto ->
            geoMapper.mapHouse(houseDto)
        }
    }

    override suspend fun findStreet(
        regionId: String,
        query: String,
    ): List<Street> {
        val response = apiService.getStreets(
            cityId = regionId,
            query = query,
        )
        // Entries the mapper cannot convert (null) are skipped
        return response.data.list.orEmpty().mapNotNull { street ->
            geoMapper.mapStreet(street)
        }
    }
}
