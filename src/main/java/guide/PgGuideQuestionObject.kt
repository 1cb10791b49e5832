package guide

import com.google.gson.annotations.SerializedName as b_2

/**
 * progress is a plain Int; no range is checked here.
 */
data class PgGuideQuestionObject(
    @b_2("id")
    val id: String,
    @b_2("text")
    val text: String,
    @b_2("progress")
    val progress: Int
)
