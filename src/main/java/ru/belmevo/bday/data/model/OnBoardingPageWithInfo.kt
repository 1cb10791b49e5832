package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An onboarding page with what the last page shows: the rules, the button's text, the rules error, the rules' check. */
@Parcelize
data class OnBoardingPageWithInfo(
    val page: OnBoardingPage,
    val rulesText: String,
    val buttonText: String,
    val rulesErrorText: String,
    val isRulesAccepted: Boolean,
) : Parcelable
