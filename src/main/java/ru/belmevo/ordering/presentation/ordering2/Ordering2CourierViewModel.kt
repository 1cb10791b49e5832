package ru.belmevo.ordering.presentation.ordering2

import livedata.MutableLiveEvent
import app.result.Result2
import callback.AuthResultCallback
import delivery.ui.CourierOptionItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.SetCourierCart2DeliveryUseCase

class Ordering2CourierViewModel(
    val setCourierDeliveryUseCase: SetCourierCart2DeliveryUseCase
) : BaseViewModel(),
    AuthResultCallback {
    val mutableCommands = MutableLiveEvent<Result2<Unit>>()
    val commands = mutableCommands

    /**
     * Each selection starts a new request. The arguments fill CourierDeliveryParams by position,
     * so their order must match its constructor.
     */
    override fun setCallback(item: CourierOptionItem) {
        mutableCommands.launchLoadData {
            setCourierDeliveryUseCase.execute(
                SetCourierCart2DeliveryUseCase.CourierDeliveryParams(
                    item.isExpress,
                    item.cartItemIds,
                    item.deliveryAddressInfo
                )
            )
        }
    }
}
