/*
 * Flips whether a service is attached to a cart item: a selected service is deleted by its service
 * line id, an unselected one is applied by its parent line id and service id, both at the point id
 * from params.
 */
package ru.belmevo.ordering.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemService

class ToggleCartItemServiceSelectionUseCase(
    private val applyCartItemServiceUseCase: ApplyCartItemServiceUseCase,
    private val deleteCartItemServiceUseCase: DeleteCartItemServiceUseCase
) : UseCaseUnary<ToggleCartItemServiceSelectionUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        with(params.cartItemService) {
            if (isSelected) {
                // A null serviceLineId is sent as an empty string, so the delete call still runs.
                deleteCartItemServiceUseCase.execute(
                    DeleteCartItemServiceUseCase.Params(
                        itemPathPartPointId = params.obtainPointId,
                        serviceLineId = serviceLineId ?: ""
                    )
                )
            } else {
                // Inside with, parentLineId and mdmServiceId come from cartItemService, not
                // params.
                applyCartItemServiceUseCase.execute(
                    ApplyCartItemServiceUseCase.Params(
                        itemPathPartPointId = params.obtainPointId,
                        serviceLineParentId = parentLineId,
                        serviceLineMdmId = mdmServiceId
                    )
                )
            }
        }

    }

    data class Params(
        val obtainPointId: String,
        val cartItemService: CartItemService
    )
}
