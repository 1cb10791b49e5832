package auth.method

import app.analytics.screen.ScreenTrackingParams
import pe.b_2

/** Параметры аналитики регистрации с указанием способа */
data class SignUp(@b_2("method") private val method: String) : ScreenTrackingParams()
