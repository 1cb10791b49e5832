/*
 * A parcelable onboarding page that holds a background picture, a title and a body text, none of
 * them null.
 */
package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingPage(
    val backgroundPicture: String,
    val title: String,
    val text: String
) : Parcelable
