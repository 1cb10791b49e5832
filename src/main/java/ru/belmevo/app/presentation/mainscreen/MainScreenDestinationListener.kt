/*
 * Passes the screen class name of each non-dialog destination to the main activity's view model,
 * which decides whether the stream button is shown.
 */
package ru.belmevo.app.presentation.mainscreen

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import android.os.Bundle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

class MainScreenDestinationListener(
    val mainActivity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Destinations whose navigator is "dialog" are ignored, so the stream button keeps its state.
        if (destination.navigatorName != "dialog") {
            // Fragment destinations yield their class name; any other kind of destination yields
            // null, which is still passed on.
            val screenName: String? = when (destination) {
                is FragmentNavigator.Destination -> {
                    destination.className
                }
                is DialogFragmentNavigator.Destination -> {
                    destination.className
                }
                else -> null
            }
            mainActivity.viewModel.checkNeedShowStreamButton(screenName)
        }
    }
}
