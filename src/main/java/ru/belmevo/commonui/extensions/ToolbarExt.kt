package ru.belmevo.commonui.extensions

import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnAttach
import androidx.navigation.findNavController
import kz.belmevo.android.app.R

/**
 * Ties the toolbar to the navigation it is shown in, once attached: the destination's label as the title (when it has
 * one) and the back arrow when there is a screen to go back to. The click on the arrow stays the screen's own.
 */
fun Toolbar.setupWithNavController() = doOnAttach {
    val navController = findNavController()
    navController.currentDestination?.label?.let { title = it }
    if (navController.previousBackStackEntry != null) setNavigationIcon(R.drawable.sm_ui_ic_back_24)
}
