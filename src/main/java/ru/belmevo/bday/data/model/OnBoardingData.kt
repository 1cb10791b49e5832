/*
 * Parcelable onboarding content: a list of pages, the required rules text, and an optional button
 * text and rules-not-agreed error text.
 */
package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingData(
    val pages: List<OnBoardingPage>,
    val rules: String,
    val buttonText: String?,
    val rulesNotAgreedErrorText: String?
) : Parcelable
