package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only verificationToken may be null, and fio and email are not format-checked.
 */
@Suppress("PropertyName")
data class SetOwnerParam(
    @b_2("fio")
    val fio: String,
    @b_2("email")
    val email: String,
    @b_2("verificationToken")
    private val verificationToken: String?
)
