package app.training.model

/**
 * The range a training filter tag allows (or the user picked): either end may be open (null).
 */
data class TrainingsTagRange(
    val min: Int?,
    val max: Int?,
)
