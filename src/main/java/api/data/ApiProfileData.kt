package api.data

import app.training.model.Profile2
import com.google.gson.annotations.SerializedName

/**
 * Данные о профиле спортсмена
 */
data class ApiProfileData(

    /**
     * Профиль спортсмена.
     */
    @SerializedName("profile")
    val profile: Profile2
)
