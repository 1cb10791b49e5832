package ru.belmevo.bets.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page with what the last page shows: the rules (HTML), the participate button text, the rules error and whether the rules box is ticked. */
@Parcelize
data class BetsOnboardingPageWithInfo(
    val page: BetsOnboardingPage,
    val rules: String,
    val buttonText: String,
    val rulesError: String,
    val isRulesAccepted: Boolean,
) : Parcelable
