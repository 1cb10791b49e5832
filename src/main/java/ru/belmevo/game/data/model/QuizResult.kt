package ru.belmevo.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.game.presentation.rewards.Reward

/** A quiz's result: right answers out of the quiz's questions, the backend's message and the rewards granted. */
@Parcelize
data class QuizResult(
    val rightQuestion: Int?,
    val statusMessage: String,
    val currencyReward: List<Currency>,
    val spinsReward: List<DrameRex>,
    val rewards: List<Reward>,
    val questions: Int
) : Parcelable
