/*
 * Turns a courier date or time choice into a call that stores it on an obtain point. The date
 * callback and the time callback copy the same six fields from their item into changeDateTime.
 * changeDateTime builds SetObtainPointDateTime2UseCase.Params from them and runs the use case
 * through mutableCommands.launchLoadData. commands is the same instance as mutableCommands, so
 * observers of either see the Result2<Unit> events.
 */
package ru.belmevo.ordering.presentation.ordering2

import livedata.MutableLiveEvent
import app.result.Result2
import delivery.UiCourierDateTimeItem as CourierDateTimeItem
import delivery.ui.UiTimeSelectionItem
import ordering.courierdatetime.OrderingCourierDateTimeCallback
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.SetObtainPointDateTime2UseCase
import extensions.valueOrDefault
import java.time.LocalDate

class Ordering2CourierDateTimeViewModel(
    val setObtainPointDateTime2UseCase: SetObtainPointDateTime2UseCase,
) : BaseViewModel(),
    OrderingCourierDateTimeCallback {

    val mutableCommands = MutableLiveEvent<Result2<Unit>>()
    val commands = mutableCommands

    override fun onDateSelected(item: CourierDateTimeItem) {
        changeDateTime(
            obtainPointId = item.obtainPointId,
            receivingDateFrom = item.receivingDateFrom,
            receivingDateTo = item.receivingDateTo,
            receivingTimeSlot = item.receivingTimeSlot,
            receivingTimeSlotId = item.receivingTimeSlotId,
            deliveryServiceLevelId = item.deliveryServiceLevelId
        )
    }

    /**
     * A time tap takes exactly the path of a date tap; only the item type differs.
     */
    override fun onTimeSelected(item: UiTimeSelectionItem) {
        changeDateTime(
            obtainPointId = item.obtainPointId,
            receivingDateFrom = item.receivingDateFrom,
            receivingDateTo = item.receivingDateTo,
            receivingTimeSlot = item.receivingTimeSlot,
            receivingTimeSlotId = item.receivingTimeSlotId,
            deliveryServiceLevelId = item.deliveryServiceLevelId
        )
    }

    /**
     * The dates, slot text and slot id go through unchanged, nulls included. Only
     * deliveryServiceLevelId is run through valueOrDefault with 0 as the default.
     */
    fun changeDateTime(
        obtainPointId: String,
        receivingDateFrom: LocalDate?,
        receivingDateTo: LocalDate?,
        receivingTimeSlot: String?,
        receivingTimeSlotId: Int?,
        deliveryServiceLevelId: Int?
    ) {
        mutableCommands.launchLoadData {
            setObtainPointDateTime2UseCase.execute(
                SetObtainPointDateTime2UseCase.Params(
                    obtainPointId = obtainPointId,
                    receivingDateFrom = receivingDateFrom,
                    receivingDateTo = receivingDateTo,
                    receivingTimeSlot = receivingTimeSlot,
                    receivingTimeSlotId = receivingTimeSlotId,
                    deliveryServiceLevelId = valueOrDefault(0, deliveryServiceLevelId)
                )
            )
        }
    }
}
