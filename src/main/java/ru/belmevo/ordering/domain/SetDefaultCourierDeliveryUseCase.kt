/*
 * Walks the unallocated items of the stored full cart and applies courier delivery to each item
 * that has no other delivery type, passing one item id per call. Items are handled in list order,
 * and each apply call is awaited before the next one starts.
 */
package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.DeliveryTypeItem

class SetDefaultCourierDeliveryUseCase(
    private val cartStorage: FullCartStorage,
    private val applyDeliveryUseCase: ApplyDeliveryUseCase
) : UseCaseUnary<InstanceHolder, Unit>() {
    override suspend fun execute(params: InstanceHolder) {
        // With no stored cart the use case does nothing.
        val unallocatedItems = cartStorage.getCart()?.unallocatedItems ?: return
        unallocatedItems.forEach {
            // Items whose only delivery option is courier delivery get it applied right away
            val singleDelivery = it.deliveryInfo.deliveryTypes.let { deliveryTypeItems ->
                deliveryTypeItems.size == 1 && deliveryTypeItems.first().type == DeliveryTypeItem.Type.DELIVERY
            }
            // For example, types [DELIVERY] qualify, while [DELIVERY, another type] or an empty
            // list do not.
            if (singleDelivery) {
                applyDeliveryUseCase.execute(
                    ApplyDeliveryUseCase.Params(
                        cartItemIds = listOf(it.cartItemId),
                        createObtainPoint = true,
                        ignoreObtainPointLimit = true
                    )
                )
            }

        }
    }
}
