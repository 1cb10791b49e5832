package app.statistic.model

/**
 * Only isCompleted is required: progress defaults to 0f and the rest to null.
 */
data class ProgressCoin(
    val isCompleted: Boolean,
    val progress: Float = 0f,
    val progressSteps: Int? = null,          // Набранные шаги
    val reward: Int? = null,
    val innerImageRes: Int? = null,          // Картинка внутри монеты
    val aboveIconRes: Int? = null            // Picto над монетой
)
