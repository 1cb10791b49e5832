/*
 * Connects bottom-navigation menu items to the Navigation component. One function tests whether a
 * destination, or any graph containing it, has a given id. The other navigates to a menu item's id
 * and reports whether it arrived. Arrival is judged with the same hierarchy test that
 * BottomNavListener uses for checking items, so selection and highlighting agree on which item is
 * current.
 */
package app.main

import android.view.MenuItem

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

import kz.belmevo.android.app.R

object NavItemHelper {

    @JvmStatic
    fun hasMatchingDestination(destination: NavDestination, id: Int): Boolean =
        destination.hierarchy.any { it.id == id }

    @JvmStatic
    @Suppress("ComplexCondition")
    fun navigateByMenuItem(item: MenuItem, navController: NavController): Boolean {
        var handled = false
        // There must be a current destination with a parent graph; either being absent throws
        // here.
        val destination = navController.currentDestination!!
        val parent = destination.parent!!
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // An item that leads to an activity destination uses view animation resources, and every
        // other destination uses animator resources.
        if (parent.findNode(item.itemId, true) is ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim
            exitAnim = R.anim.nav_default_exit_anim
            popEnterAnim = R.anim.nav_default_pop_enter_anim
            popExitAnim = R.anim.nav_default_pop_exit_anim
        } else {
            enterAnim = R.animator.nav_default_enter_anim
            exitAnim = R.animator.nav_default_exit_anim
            popEnterAnim = R.animator.nav_default_pop_enter_anim
            popExitAnim = R.animator.nav_default_pop_exit_anim
        }
        val popUpToId: Int
        val popUpToSaveState: Boolean
        // Items without any of these order bits pop back to the graph's start destination.
        if ((item.order and 0x30000) == 0) {
            popUpToId = navController.graph.findStartDestination().id
            popUpToSaveState = true
        } else {
            // For example, an order of 0x10000 has a bit inside the mask, so the options get no
            // save-state flag and -1 is passed as the pop-up id.
            popUpToSaveState = false
            popUpToId = -1
        }
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(popUpToId, false, popUpToSaveState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
        // An IllegalArgumentException from navigate is swallowed, which leaves handled false.
        // Navigation also counts as failed when the new destination's hierarchy does not contain
        // the item id.
        try {
            navController.navigate(item.itemId, null, options)
            val current = navController.currentDestination
            if (current != null && hasMatchingDestination(current, item.itemId)) {
                handled = true
            }
        } catch (e: IllegalArgumentException) {
        }
        return handled
    }
}
