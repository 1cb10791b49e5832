package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prize of the birthday campaign (the backend's v1/bday/prizes), as its mapper builds it: [image] is the list
 * image resolved for the list's size.
 */
@Parcelize
data class Prize(
    val id: Long,
    val title: String,
    val image: String,
    val detailedImage: String,
    val animation: String?,
    val description: String?,
    val backgroundColor: Int?,
    val textColor: Int?,
    val logo: String?,
    val moreInfoUrl: String?,
) : Parcelable {

    /** The prize card's colour: its background colour. */
    val color: Int? get() = backgroundColor

    companion object {
        fun from(
            id: Long,
            title: String,
            image: String,
            detailedImage: String,
            animation: String?,
            description: String?,
            backgroundColor: Int?,
            textColor: Int?,
            logo: String?,
            moreInfoUrl: String?,
        ) = Prize(id, title, image, detailedImage, animation, description, backgroundColor, textColor, logo, moreInfoUrl)
    }
}
