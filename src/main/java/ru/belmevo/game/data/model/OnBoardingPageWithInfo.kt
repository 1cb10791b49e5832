package ru.belmevo.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page with what the last page shows: the rules, the button text, the rules error and whether the rules box is ticked. */
@Parcelize
data class OnBoardingPageWithInfo(
    val data: OnBoardingPage,
    val rulesText: String,
    val nextButtonText: String,
    val rulesErrorText: String,
    val isRulesAccepted: Boolean,
) : Parcelable
