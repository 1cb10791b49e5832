/*
 * Parcelable arguments for one onboarding page: its position, whether it is the last page, and its
 * page info.
 */
package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingPageArgs(
    val position: Int,
    val isLastPage: Boolean,
    val info: OnBoardingPageWithInfo
) : Parcelable
