package ru.belmevo.profile.data.model

import android.os.Parcelable
import diff.DiffItem
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * A reward of the rewards shop (v1/rewards): bought with points ([pointsToBuy]) while [isAvailable], then
 * [isPurchased] (claimed). Built by RewardRepositoryImpl; the screens read some values under other names
 * (startDate/endDate, claimed, id), given here as the same values.
 */
@Parcelize
data class Reward(
    val rewardCode: String,
    val dateBegin: LocalDate?,
    val dateEnd: LocalDate?,
    val price: Float,
    val isAvailable: Boolean,
    val isPurchased: Boolean,
    val pointsToBuy: Float?,
    val content: RewardContent,
) : Parcelable, DiffItem<Reward> {

    val id: String get() = rewardCode
    val startDate: LocalDate? get() = dateBegin
    val endDate: LocalDate? get() = dateEnd
    val claimed: Boolean get() = isPurchased

    override fun isSameItem(other: Reward): Boolean = rewardCode == other.rewardCode

    override fun isSameContent(other: Reward): Boolean = this == other
}

/** What a reward shows: its type, title, text, image, a "more" link, the result button and text. */
@Parcelize
data class RewardContent(
    val rewardType: RewardType,
    val title: String,
    val text: String?,
    val image: String?,
    val moreUrl: String?,
    val resultButton: RewardButton,
    val resultText: String?,
) : Parcelable {
    val type: RewardType get() = rewardType
    val link: String? get() = moreUrl
    val moreInfo: String? get() = moreUrl
    val button: RewardButton? get() = resultButton.takeIf { it.buttonText.isNotBlank() }
}

/** The button of a bought reward: its text and the link it opens. */
@Parcelize
data class RewardButton(
    val buttonText: String,
    val buttonUrl: String,
) : Parcelable {
    val title: String get() = buttonText
    val url: String get() = buttonUrl
}

/** How a bought reward is given: a text (a code) or a link. */
enum class RewardType { TEXT, LINK, UNKNOWN }
