package ru.belmevo.deliveryaddresses.data.repository

import ru.belmevo.deliveryaddresses.data.model.MetroStation

/** The metro stations of a city, in the backend's order. */
interface MetroRepository {
    suspend fun getMetroStations(cityId: String): List<MetroStation>
}
