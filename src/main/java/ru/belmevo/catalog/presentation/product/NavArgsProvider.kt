/*
 * Supplies the fragment's arguments bundle when invoked and throws IllegalStateException if the
 * fragment has none, so callers never get null.
 */
package ru.belmevo.catalog.presentation.product

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
