package ru.belmevo.bets.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The predictions onboarding: its pages, the rules link text (HTML), the participate button text and
 * the error shown when the rules are not accepted. Passed to the onboarding screen in its arguments.
 */
@Parcelize
data class BetsOnboardingData(
    val rulesLink: String,
    val short: String,
    val confirmationRulesError: String,
    val pages: List<BetsOnboardingPage>,
) : Parcelable

/**
 * One onboarding page.
 */
@Parcelize
data class BetsOnboardingPage(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
) : Parcelable
