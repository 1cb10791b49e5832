/*
 * Builds a domain Elevator from an optional id and name pair.
 */
package app.delivery.mapping

import app.deliveryaddresses.api.ElevatorMapper
import data.model.IdName
import ru.belmevo.deliveryaddresses.api.data.model.Elevator

class ElevatorMapperImpl : ElevatorMapper {

    /**
     * A null pair or a null field becomes an empty string, so both fields are always set.
     */
    override fun map(idName: IdName?) = Elevator(
        id = idName?.id ?: "",
        name = idName?.name ?: ""
    )
}
