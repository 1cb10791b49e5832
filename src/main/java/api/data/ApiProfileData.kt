package api.data

import model.Profile
import pe.b_2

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
