/*
 * Routes navigation commands from a BaseViewModel to the Android navigation APIs. The activity and
 * fragment observers each subscribe to the view model's navigationEvents. For every command they
 * pass their own nav controller, activity starter, back handler, fragment manager and optional
 * ExternalNavigationController to dispatchNavigationCommand, which branches on the command type. A
 * Stack command feeds its children back through the same dispatcher in list order.
 */
@file:JvmName("NavigationExtKt")

package ru.belmevo.commonarchitecture.extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import j70.ExternalNavigationController
import kz.belmevo.android.app.R
import logging.Logger
import androidx.navigation.fragment.NavHostFragment as NavControllerHolder
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.To as Action
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Activity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Back
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink as DeepLinkNavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.External
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack as OrderedCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.BottomSheet as ShowBottomSheet

/**
 * The nav controller is looked up from nav_host_fragment each time a command arrives, so that view
 * must already be in the activity's layout by then.
 */
fun BaseActivity.observeNavigationCommands(viewModel: BaseViewModel) {
    viewModel.navigationEvents.observe(this) { command ->
        dispatchNavigationCommand(
            navController = Navigation.findNavController(this, R.id.nav_host_fragment),
            navigationCommand = command,
            startActivity = this@observeNavigationCommands::startActivity,
            overrideEvents = this@observeNavigationCommands as? ExternalNavigationController,
            onBackPressed = onBackPressedDispatcher::onBackPressed,
            fragmentManager = supportFragmentManager
        )
    }

}

fun Fragment.observeFragmentNavigation(viewModel: BaseViewModel) {
    // Observing with viewLifecycleOwner requires the fragment's view to exist, so this must be
    // called from onViewCreated or later; updates stop when the view is destroyed.
    viewModel.navigationEvents.observe(viewLifecycleOwner) { command ->
        dispatchNavigationCommand(
            navController = NavControllerHolder.findNavController(this),
            navigationCommand = command,
            startActivity = this@observeFragmentNavigation::startActivity,
            // This fragment, else the nearest parent fragment, else the host context that handles external navigation
            overrideEvents = this as? ExternalNavigationController ?: run {
                var parent = parentFragment
                // The walk stops at the first ancestor that handles external navigation; if none
                // does, parent ends as null.
                while (parent != null && parent !is ExternalNavigationController) {
                    parent = parent.parentFragment
                }
                parent as? ExternalNavigationController ?: context as? ExternalNavigationController
            },
            onBackPressed = activity?.onBackPressedDispatcher?.let { dispatcher -> { dispatcher.onBackPressed() } }
                ?: { },
            fragmentManager = childFragmentManager
        )
    }

}

fun dispatchNavigationCommand(
    navController: NavController,
    navigationCommand: NavigationCommand,
    startActivity: (Intent) -> Unit,
    overrideEvents: ExternalNavigationController?,
    onBackPressed: () -> Unit,
    fragmentManager: FragmentManager
) {
    // Back pops the nav back stack and calls onBackPressed only when nothing could be popped;
    // External is dropped when no controller was found.
    when (navigationCommand) {
        is Action -> {
            val navDirections = navigationCommand.directions
            // Navigation happens only if the current destination defines the action. Otherwise the
            // command is silently ignored, for instance when a duplicate command arrives after the
            // first one already left the source destination.
            navController.currentDestination?.getAction(navDirections.actionId)?.let {
                navController.navigate(
                    navDirections.actionId,
                    navDirections.arguments,
                    navigationCommand.navOptions
                )
            }
        }
        is Back -> if (!navController.popBackStack()) onBackPressed()
        is Activity -> startActivity(navigationCommand.intent)
        is External -> overrideEvents?.openExternal(navigationCommand.destination)
        is ShowBottomSheet -> navigationCommand.fragment.show(
            fragmentManager,
            navigationCommand.tag
        )
        is DeepLinkNavigationCommand -> {
            try {
                // Skipped when the controller has no current destination. If navigate throws, for
                // example because no destination matches the deep link request, the exception is
                // logged and dropped rather than crashing.
                navController.currentDestination?.let { navController.navigate(navigationCommand.navDeepLinkRequest, navigationCommand.navOptions) }
            } catch (exception: Exception) {
                Logger.logException(exception)
            }
        }
        is OrderedCommands -> navigationCommand.run {
            // Children run in order with the same arguments, and a nested Stack recurses. A child
            // that is ignored or fails on its own does not stop the later ones.
            navCommands.forEach { tmpNavigationCommand ->
                dispatchNavigationCommand(navController, tmpNavigationCommand, startActivity, overrideEvents, onBackPressed, fragmentManager)
            }
        }
    }

}
