/*
 * Loads a city's metro stations from MetroRepository and moves the station matching selectedId to
 * index 0, keeping the others in order.
 */
package ru.belmevo.deliveryaddresses.domain

import ru.belmevo.deliveryaddresses.data.model.MetroStation
import ru.belmevo.deliveryaddresses.data.repository.MetroRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetMetroStationsUseCase(
    private val metroRepository: MetroRepository
) : UseCaseUnary<GetMetroStationsUseCase.Params, List<MetroStation>>() {

    override suspend fun execute(params: Params): List<MetroStation> {
        val metroStationList = metroRepository
            .getMetroStations(params.cityId)
            .toMutableList()

        // indexOfFirst gives -1 when no station id equals selectedId, and then the list is
        // returned as fetched.
        val selectedStation = metroStationList.indexOfFirst { it.id == params.selectedId }

        // Move the selected station to the top of the list
        if (selectedStation != -1) {
            val station = metroStationList[selectedStation]
            // Example: [A, B, C] with B selected becomes [B, A, C].
            metroStationList.remove(station)
            metroStationList.add(0, station)
        }

        return metroStationList
    }

    data class Params(
        val cityId: String,
        val selectedId: String?
    )
}
