/*
 * Gson model of a bonus level: a name and a typed code, both nullable.
 */
package api.bonus

import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusLevelCode

data class ApiBonusLevel(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: ApiBonusLevelCode?
)
