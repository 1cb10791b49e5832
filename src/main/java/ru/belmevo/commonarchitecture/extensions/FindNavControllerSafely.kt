package ru.belmevo.commonarchitecture.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import logging.Logger

/** The fragment's nav controller, or null (logged when [logError]) when it is not in a navigation host. */
fun Fragment.findNavControllerSafely(logError: Boolean): NavController? = try {
    NavHostFragment.findNavController(this)
} catch (e: IllegalStateException) {
    if (logError) Logger.error(e)
    null
}
