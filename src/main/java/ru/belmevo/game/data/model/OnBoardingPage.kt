package ru.belmevo.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One onboarding page: its picture, title and text. */
@Parcelize
data class OnBoardingPage(
    val imageUrl: String,
    val title: String,
    val description: String,
) : Parcelable
