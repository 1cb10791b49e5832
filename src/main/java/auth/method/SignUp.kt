package auth.method

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

/** Параметры аналитики регистрации с указанием способа */
data class SignUp(@SerializedName("method") private val method: String) : ScreenTrackingParams()
