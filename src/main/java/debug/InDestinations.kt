/*
 * Builds the debug menu's navigation commands. Each public method passes one string resource to
 * to, which reads the link text from the context at call time and turns it into a
 * NavigationCommand through toDeepLink.
 */
package debug

import android.content.Context
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink

/**
 * The screens the debug menu opens, by their deep links.
 */
class InDestinations(private val context: Context) {

    /**
     * A new command is built on each call; nothing is cached between calls.
     */
    private fun to(link: Int) = NavigationCommand.DeepLink.toDeepLink(context.getString(link))

    fun animationDebug(): NavigationCommand = to(R.string.deep_link_to_bday_debug)

    fun localeSelection(): NavigationCommand = to(R.string.deep_link_to_locale_graph)

    fun trackerActivityDebug(): NavigationCommand = to(R.string.deep_link_to_tracker_debug)

    fun pushCommandTest(): NavigationCommand = to(R.string.deep_link_to_debug_push_command_test)

    fun trainingsDebug(): NavigationCommand = to(R.string.deep_link_to_debug_trainings)

    fun syriVo(): NavigationCommand = to(R.string.deep_link_to_tags_adjustment)

    fun webViewDialogs(): NavigationCommand = to(R.string.deep_link_to_debug_webview_dialogs)
}
