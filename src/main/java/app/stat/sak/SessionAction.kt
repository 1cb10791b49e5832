/*
 * Builds a session event on screen NOWHERE from the step and config. It is flagged as the first
 * session only while the "sak_first_session" preference is unset or true, and the first such
 * construction stores false. The sent flag starts false and becomes true only for
 * COMPLETE_SESSION.
 */
package app.stat.sak

import android.app.Application
import android.content.Context
import com.vk.stat.sak.scheme.SchemeStatSak

class SessionAction(
    context: Application,
    step: SchemeStatSak.TypeSakSessionsEventItem.Step,
    config: SuperappStatConfig,
) : BaseAction(sent = false) {

    init {
        val screen = SchemeStatSak.EventScreen.NOWHERE
        val preferences = context.getSharedPreferences("sak_stat", Context.MODE_PRIVATE)
        val firstSession = preferences.getBoolean("sak_first_session", true)
        // only the very first session is reported as first
        if (firstSession) {
            // apply() writes to disk later but updates the in-memory value at once, so an instance
            // created right after already reads false.
            preferences.edit().putBoolean("sak_first_session", false).apply()
        }
        // userIdProvider is invoked here, so the user id is captured when the event is
        // constructed.
        setScreenAndAction(
            screen = screen,
            action = SchemeStatSak.TypeAction.a(
                SchemeStatSak.TypeSakSessionsEventItem(
                    step,
                    config.sakVersion,
                    config.packageName,
                    config.appId,
                    firstSession,
                    config.userIdProvider(),
                    config.deviceId,
                ),
            )
        )
        // Replaces the constructor's sent = false after the action is set; every step other than
        // COMPLETE_SESSION leaves it false.
        sent = step === SchemeStatSak.TypeSakSessionsEventItem.Step.COMPLETE_SESSION
    }
}
