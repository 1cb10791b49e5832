/*
 * Keeps a navigation bar's checked item in step with the NavController by checking every menu item
 * whose id matches the new destination or any graph containing it. The bar is held weakly, so a
 * collected bar is never updated.
 */
package app.main

import android.view.Menu
import android.view.MenuItem

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

import com.google.android.material.navigation.NavigationBarView

import java.lang.ref.WeakReference

class BottomNavListener(
    private val viewRef: WeakReference<NavigationBarView>,
    private val navController: NavHostController,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        val view = viewRef.get()
        if (view == null) {
            // The bar is gone, so the listener unregisters itself instead of running on every
            // later destination change.
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu: Menu = view.menu
        for (i in 0 until menu.size()) {
            val item: MenuItem = menu.getItem(i)
            if (NavItemHelper.hasMatchingDestination(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }
}
