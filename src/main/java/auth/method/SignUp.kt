package auth.method

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName as b_2

/** Параметры аналитики регистрации с указанием способа */
data class SignUp(@b_2("method") private val method: String) : ScreenTrackingParams()
