package api.data

import app.training.model.Profile2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные о профиле спортсмена
 */
data class ApiProfileData(

    /**
     * Профиль спортсмена.
     */
    @b_2("profile")
    val profile: Profile2
)
