/*
 * Signs the user out locally, then restarts the app. Local data is cleared first. Then, on the
 * given dispatcher, the main screen is started in a new, cleared task with an extra flag marking a
 * 401 origin, an exception is sent to the crash reporter, and the process exits.
 */
package ru.belmevo.app.data.network

import android.content.Context
import android.content.Intent
import crash.CrashReporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.coroutines.DispatcherRunner as ClearSessionUseCase
import logout.GlobalLocalLogoutUseCase
import ru.belmevo.app.presentation.mainscreen.MainActivity
import kotlin.system.exitProcess

class ClearSessionUseCaseImpl(
    private val context: Context,
    private val globalLocalLogoutUseCase: GlobalLocalLogoutUseCase
) : ClearSessionUseCase {
    /**
     * Declared to return Nothing because exitProcess never returns, so no caller code after this
     * call runs.
     */
    override suspend fun runOn(dispatcher: CoroutineDispatcher): Nothing {
        globalLocalLogoutUseCase.execute()
        withContext(dispatcher) {
            // Relaunches the main screen in a fresh task and terminates the current process
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("extra_from_401_error", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            CrashReporter.getInstance().recordException(Exception("RefreshTokenLog Auth RELOGIN"))
            exitProcess(0)
        }
    }
}
