/*
 * Supplies a navigation command that starts MainActivity with an explicit intent.
 */
package app.deeplink8

import android.content.Context
import android.content.Intent
import app.screen.ViewStateProvider
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Класс для провайдинга экрана MainActivity
 */
class MainScreenIntentProvider(val context: Context) : ViewStateProvider {
    /**
     * This is a getter, so each read builds a fresh Intent.
     */
    override val viewState: NavigationCommand.Activity get() =
        NavigationCommand.Activity(
            Intent(context, MainActivity::class.java).apply {
                // This provider always sets the extra_from_401_error flag to false.
                putExtra("extra_from_401_error", false)
            }
        )
}
