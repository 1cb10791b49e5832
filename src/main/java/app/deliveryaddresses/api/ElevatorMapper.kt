package app.deliveryaddresses.api

import data.model.IdName
import ru.belmevo.deliveryaddresses.api.data.model.Elevator

/** The lift of a delivery address, as the address list shows it. */
interface ElevatorMapper {
    fun map(idName: IdName?): Elevator
}
