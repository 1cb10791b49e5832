package auth.method

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

/** Параметры аналитики входа с указанием способа */
data class Login(@SerializedName("method") private val method: String) : ScreenTrackingParams()
