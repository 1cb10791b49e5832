/*
 * Describes, as a closed set of values, each kind of navigation request a screen can issue: going
 * back, showing a bottom sheet, following a deep link or directions, opening an external
 * destination or starting an activity. Stack groups several commands into one value, and the
 * typealiases give extra names to the same variants rather than new kinds. The code that consumes
 * the commands must handle each subclass, because this file holds only the data.
 */
package ru.belmevo.commonarchitecture.presentation.base

import android.content.Intent
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import contract.FragmentContract as FragmentDestination

sealed class NavigationCommand {

    object Back : NavigationCommand()

    data class BottomSheet(
        val fragment: BaseBottomSheetDialogFragment,
        val tag: String
    ) : NavigationCommand()

    data class Stack(
        val navCommands: List<NavigationCommand>
    ) : NavigationCommand()

    data class DeepLink(
        val navDeepLinkRequest: NavDeepLinkRequest,
        val navOptions: NavOptions? = null
    ) : NavigationCommand() {
        /**
         * This companion is empty so that the toDeepLink extension can be called as
         * NavigationCommand.DeepLink.toDeepLink(url); that extension always leaves navOptions
         * null.
         */
        companion object
    }

    data class External(val destination: FragmentDestination) : NavigationCommand()

    // Go navigation to its related destinations
    data class To(
        val directions: NavDirections,
        val navOptions: NavOptions? = null
    ) : NavigationCommand()

    data class Activity(val intent: Intent) : NavigationCommand()

    // The names callers use for the commands above
    typealias ToDirection = To
    typealias ToDirections = To
    typealias Directions = To
    typealias Direction = To
    typealias Navigate = To
    typealias ToDeepLink = DeepLink
    typealias NavigationDeepLinkCommand = DeepLink
    typealias Activity2 = Activity
    typealias StartActivity = Activity
    typealias StartIntent = Activity
    typealias Chain = Stack
    typealias BackStack = Stack
    typealias ShowFragment = BottomSheet
}
