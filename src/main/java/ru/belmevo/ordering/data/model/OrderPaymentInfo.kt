package ru.belmevo.ordering.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class OrderPaymentInfo(
    val isPayed: Boolean,
    val paymentMethod: OrderPaymentMethod,
    val paymentTools: List<PaymentTool>,
    val eCheckUrl: String?,
    val promoList: List<PromoBlock>
) : Parcelable {

    /** Once the order is paid, the payment kept for it on the device (its SBP link) can be dropped. */
    val isCancellable: Boolean get() = isPayed

    companion object CREATOR : Parcelable.Creator<OrderPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentInfo {
            return OrderPaymentInfo(
                isPayed = parcel.readInt() != 0,
                paymentMethod = OrderPaymentMethod.CREATOR.createFromParcel(parcel),
                paymentTools = mutableListOf<PaymentTool>().apply {
                    // Tools travel by enum constant name, so [CARD_ONLINE, CREDIT] is written as
                    // 2, "CARD_ONLINE", "CREDIT". valueOf throws IllegalArgumentException for a
                    // name that is not a PaymentTool constant.
                    repeat(parcel.readInt()) { add(PaymentTool.valueOf(parcel.readString()!!)) }
                },
                eCheckUrl = parcel.readString(),
                promoList = mutableListOf<PromoBlock>().apply {
                    // parcelableCreator looks up PromoBlock's Parcelable.Creator at runtime. Each
                    // promo is then read in place, matching the inline writeToParcel calls in the
                    // writer.
                    repeat(parcel.readInt()) { add(parcelableCreator<PromoBlock>().createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<OrderPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    enum class PaymentTool {
        CARD_ONLINE,
        GOOGLE_PAY,
        SAMSUNG_PAY,
        APPLE_PAY,
        CREDIT,
        INSTALLMENT,
        FASTER_PAYMENT_SYSTEM,
        SBER_PAY,
        BNPL_SOVCOMBANK,
        EGC_ONLINE,
        EGC_IN_STORE

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isPayed) 1 else 0)
        paymentMethod.writeToParcel(parcel, flags)
        writeInt(paymentTools.size)
        for (tool in paymentTools) writeString(tool.name)
        writeString(eCheckUrl)
        writeInt(promoList.size)
        for (promo in promoList) promo.writeToParcel(parcel, flags)
    }
}
