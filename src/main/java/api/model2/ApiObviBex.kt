package api.model2

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable but must still be passed, since none has a default.
 */
data class ApiObviBex(
    @b_2("profileId")
    val profileId: String?,
    @b_2("fio")
    val fio: String?,
    @b_2("phone")
    val phone: ApiPhone?,
    @b_2("email")
    val email: String?,
)
