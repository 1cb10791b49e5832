/*
 * Represents a full order, covering delivery, payment, totals, status, items, actions and history,
 * and exposes some of these fields under the OrderSummary names. The Parcelable support writes
 * most nested objects inline by calling their own writeToParcel, so no type header is stored.
 * createFromParcel must therefore call the matching CREATOR at the same position. Lists go out as
 * a count followed by their elements, and each nullable list or flag first gets a 0/1 presence
 * marker.
 */
package ru.belmevo.ordering.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import order.info.OrderSummary
import ru.belmevo.commoncore.data.model.Price

data class Order(
    override val number: String,
    val needPrepay: Boolean,
    override val deliveryInfo: OrderDeliveryInfo,
    val payment: OrderPaymentInfo,
    val totals: OrderTotals,
    val totalCost: Price,
    val createdDate: LocalDateTime?,
    val status: OrderStatus,
    val items: List<OrderProductItem>,
    val services: List<OrderService>?,
    val possibleActions: List<OrderPossibleAction>,
    val cancelReasons: List<OrderCancelReason>,
    val prolongateOptions: ProlongateOptions,
    val isCancelled: Boolean,
    val promoCodes: List<String>?,
    val statusHistory: List<OrderStatus>?,
    val orderCancelNotification: String?,
    val isCancelling: Boolean?
) : Parcelable, OrderSummary {
    /**
     * These getters return the stored fields directly: paymentInfo is payment, isPayable is
     * needPrepay and price is totalCost.
     */
    override val paymentInfo: OrderPaymentInfo
        get() = payment
    override val isPayable: Boolean
        get() = needPrepay
    override val id: String?
        get() = orderCancelNotification
    override val price: Price
        get() = totalCost

    override fun describeContents(): Int = 0

    /**
     * Any change to the field order or encoding here must be repeated in createFromParcel, or
     * every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeInt(if (needPrepay) 1 else 0)
        deliveryInfo.writeToParcel(parcel, flags)
        payment.writeToParcel(parcel, flags)
        totals.writeToParcel(parcel, flags)
        // Unlike the inline nested writes, writeParcelable stores the class name first, which is
        // why the reader uses readParcelable with a class loader.
        parcel.writeParcelable(totalCost, flags)
        parcel.writeSerializable(createdDate)
        status.writeToParcel(parcel, flags)
        // For example, two items are written as 2, item0, item1, and the reader loops that many
        // times.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null list is written as 0, while an empty list is written as 1, 0, so the reader can
        // rebuild null and empty lists as distinct values.
        services?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(possibleActions.size)
        possibleActions.forEach {
            // Actions are stored by enum name, and the reader restores them with valueOf, so
            // renaming a constant would make an older name throw IllegalArgumentException during
            // reading.
            parcel.writeString(it.name)
        }
        parcel.writeInt(cancelReasons.size)
        cancelReasons.forEach {
            it.writeToParcel(parcel, flags)
        }
        prolongateOptions.writeToParcel(parcel, flags)
        parcel.writeInt(if (isCancelled) 1 else 0)
        // writeStringList writes a length of -1 for null, and createStringArrayList then returns
        // null, so promoCodes needs no separate flag.
        parcel.writeStringList(promoCodes)
        statusHistory?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(orderCancelNotification)
        // This is a three-state encoding: null is written as 0, true as 1, 1 and false as 1, 0.
        isCancelling?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * The constant names are the serialized form used by writeToParcel.
     */
    enum class OrderPossibleAction {
        CANCEL_ORDER,
        EXTEND_RESERVE
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                number = parcel.readString()!!,
                needPrepay = parcel.readInt() != 0,
                deliveryInfo = OrderDeliveryInfo.CREATOR.createFromParcel(parcel),
                payment = OrderPaymentInfo.CREATOR.createFromParcel(parcel),
                totals = OrderTotals.CREATOR.createFromParcel(parcel),
                totalCost = parcel.readParcelable<Price>(Order::class.java.classLoader)!!,
                createdDate = parcel.readSerializable() as LocalDateTime?,
                status = OrderStatus.CREATOR.createFromParcel(parcel),
                items = mutableListOf<OrderProductItem>().apply {
                    val itemsCount = parcel.readInt()
                    for (i in 0 until itemsCount) {
                        add(OrderProductItem.CREATOR.createFromParcel(parcel))
                    }
                },
                services = parcel.readInt().takeIf { it != 0 }?.let {
                    mutableListOf<OrderService>().apply {
                        val statusHistoryCount = parcel.readInt()
                        for (i in 0 until statusHistoryCount) {
                            add(OrderService.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                possibleActions = mutableListOf<OrderPossibleAction>().apply {
                    val itemsCount = parcel.readInt()
                    for (i in 0 until itemsCount) {
                        add(OrderPossibleAction.valueOf(parcel.readString()!!))
                    }
                },
                cancelReasons = mutableListOf<OrderCancelReason>().apply {
                    val itemsCount = parcel.readInt()
                    for (i in 0 until itemsCount) {
                        add(OrderCancelReason.CREATOR.createFromParcel(parcel))
                    }
                },
                prolongateOptions = parcelableCreator<ProlongateOptions>().createFromParcel(parcel),
                isCancelled = parcel.readInt() != 0,
                promoCodes = parcel.createStringArrayList(),
                statusHistory = parcel.readInt().takeIf { it != 0 }?.let {
                    mutableListOf<OrderStatus>().apply {
                        val statusHistoryCount = parcel.readInt()
                        for (i in 0 until statusHistoryCount) {
                            add(OrderStatus.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                orderCancelNotification = parcel.readString(),
                isCancelling = parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
