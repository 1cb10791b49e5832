package ru.belmevo.app.presentation.mainscreen

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import o1.c_2
import o1.e_2

class MainScreenDestinationListener(
    val mainActivity: MainActivity
) : NavController.a_2 {
    override fun a(controller: NavController, destination: NavDestination) {
        // Destinations whose a is "dialog" are ignored, so the stream button keeps its state.
        if (destination.a != "dialog") {
            val screenName: String? = when (destination) {
                is e_2.a_2 -> {
                    // A null k throws IllegalStateException instead of passing null on.
                    checkNotNull(destination.k) { "Fragment class was not set" }
                }
                is c_2.a_2 -> {
                    destination.n()
                }
                else -> null
            }
            mainActivity.viewModel.checkNeedShowStreamButton(screenName)
        }
    }
}
