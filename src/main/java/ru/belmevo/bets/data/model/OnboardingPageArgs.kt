package ru.belmevo.bets.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The argument of an onboarding page: its index, whether it is the last one, and the page. */
@Parcelize
data class OnboardingPageArgs(
    val position: Int,
    val isLastPage: Boolean,
    val content: BetsOnboardingPageWithInfo,
) : Parcelable
