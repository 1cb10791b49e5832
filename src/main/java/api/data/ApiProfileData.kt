package api.data

import model.Profile
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные о профиле спортсмена
 */
internal data class ApiProfileData(

    /**
     * Профиль спортсмена.
     */
    @b_2("profile")
    val profile: Profile
)
