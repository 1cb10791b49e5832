package ru.belmevo.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The argument of an onboarding page: its index, whether it is the last one, and the page. */
@Parcelize
data class OnBoardingPageArgs(
    val position: Int,
    val isLast: Boolean,
    val pageInfo: OnBoardingPageWithInfo,
) : Parcelable
