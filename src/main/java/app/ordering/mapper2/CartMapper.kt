package app.ordering.mapper2

import api.model2.ApiOrderReceiver
import app.util.mappers.PhoneMapper
import ru.belmevo.ordering.data.model.OrderReceiver

/**
 * Maps the cart and order API models that several mappers and repositories share into the
 * ordering domain models.
 */
class CartMapper(
    val phoneMapper: PhoneMapper = PhoneMapper
) {

    /** No receiver block from the server means the buyer receives the order. */
    fun toReceiver(receiver: ApiOrderReceiver?): OrderReceiver? =
        receiver?.let {
            OrderReceiver(
                fio = it.fio.orEmpty(),
                phone = it.phone?.let(phoneMapper::toPhone),
                email = it.email
            )
        }
}
