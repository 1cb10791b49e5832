/*
 * Models a promo code with its dates, texts, color and a barcode Uri, for list diffing and for
 * passing between Android components as a Parcelable. isSameItem matches two codes by couponId
 * alone, while isSameContent uses equals over all eleven fields. writeToParcel and
 * CREATOR.createFromParcel share one field order and encoding, so a change to either must be
 * mirrored in the other, or reads will shift onto the wrong fields.
 */
package ru.belmevo.profile.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import java.time.LocalDate

class PromoCode(
    val issueDate: LocalDate?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val actionName: String,
    val couponId: String,
    val imageUrl: String,
    val textLegal: String,
    val textDetail: String,
    val refDetail: String,
    val color: Int?,
    val barcodeUri: Uri
) : DiffItem<PromoCode>, Parcelable {

    override fun isSameContent(other: PromoCode): Boolean = this == other

    /**
     * couponId is the only identity key, so an updated code with the same id but new dates or
     * texts is reported as the same item with changed content.
     */
    override fun isSameItem(other: PromoCode): Boolean = couponId == other.couponId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Dates go first as Serializables, which allows null; the reader casts each one back
            // to LocalDate?.
            writeSerializable(issueDate)
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeString(actionName)
            writeString(couponId)
            writeString(imageUrl)
            writeString(textLegal)
            writeString(textDetail)
            writeString(refDetail)
            // presence flag, followed by the value when there is one
            if (color == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(color)
            }
            // The Uri is written as a nested Parcelable with its class name, and the reader passes
            // this class's loader to rebuild it.
            writeParcelable(barcodeUri, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCode) return false
        if (issueDate != other.issueDate) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (actionName != other.actionName) return false
        if (couponId != other.couponId) return false
        if (imageUrl != other.imageUrl) return false
        if (textLegal != other.textLegal) return false
        if (textDetail != other.textDetail) return false
        if (refDetail != other.refDetail) return false
        if (color != other.color) return false
        if (barcodeUri != other.barcodeUri) return false
        return true
    }

    override fun hashCode(): Int {
        var result = issueDate?.hashCode() ?: 0
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + actionName.hashCode()
        result = 31 * result + couponId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + textLegal.hashCode()
        result = 31 * result + textDetail.hashCode()
        result = 31 * result + refDetail.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + barcodeUri.hashCode()
        return result
    }

    override fun toString(): String =
        "PromoCode(" +
            "issueDate=$issueDate, " +
            "startDate=$startDate, " +
            "endDate=$endDate, " +
            "actionName=$actionName, " +
            "couponId=$couponId, " +
            "imageUrl=$imageUrl, " +
            "textLegal=$textLegal, " +
            "textDetail=$textDetail, " +
            "refDetail=$refDetail, " +
            "color=$color, " +
            "barcodeUri=$barcodeUri" +
            ")"

    companion object CREATOR : Parcelable.Creator<PromoCode> {
        /**
         * Reads fields in write order: three dates, six strings that must be present because of
         * !!, the color flag with its optional value, then the Uri. For color, a flag of 0 yields
         * null without a second read, while a flag of 1 followed by 255 yields 255.
         */
        override fun createFromParcel(parcel: Parcel): PromoCode = PromoCode(
            issueDate = parcel.readSerializable() as LocalDate?,
            startDate = parcel.readSerializable() as LocalDate?,
            endDate = parcel.readSerializable() as LocalDate?,
            actionName = parcel.readString()!!,
            couponId = parcel.readString()!!,
            imageUrl = parcel.readString()!!,
            textLegal = parcel.readString()!!,
            textDetail = parcel.readString()!!,
            refDetail = parcel.readString()!!,
            color = if (parcel.readInt() == 0) null else parcel.readInt(),
            barcodeUri = parcel.readParcelable<Uri>(PromoCode::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<PromoCode?> = arrayOfNulls(size)
    }
}
