package app.training.model

/**
 * One tag of a training filter group as the filter screens show it: its texts, colours and images,
 * the range it allows and the range the user picked.
 */
data class TrainingsTag(
    val id: String,
    val title: String,
    val subTitle: String,
    val tagColor: String,
    val availableRange: TrainingsTagRange?,
    val selectedRange: TrainingsTagRange?,
    val isTextColorDark: Boolean,
    val iconUrl: String?,
    val backgroundUrl: String?,
    val backgroundColor: String,
    val ruteBack: String,
)
