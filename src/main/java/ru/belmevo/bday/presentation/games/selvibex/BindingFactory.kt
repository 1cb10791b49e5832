/*
 * Builds a ListToolbarBinding from a fragment's created view by finding its prize list and
 * toolbar, and fails at once when either is absent.
 */
package ru.belmevo.bday.presentation.games.selvibex

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import viewlookup.ViewLookup.findChildViewById

class BindingFactory : (BaseFragment) -> ListToolbarBinding {
    override fun invoke(fragment: BaseFragment): ListToolbarBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or it has
        // been destroyed.
        val view = fragment.requireView()

        // The message carries the resource name of the missing id, which shows which child the
        // inflated layout lacks.
        val recyclerView = findChildViewById<RecyclerView>(R.id.recyclerViewPrizes, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerViewPrizes)}"
            )

        val toolbar = findChildViewById<MaterialToolbar>(R.id.toolbar, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}"
            )

        // The root must itself be a CoordinatorLayout; any other root type throws
        // ClassCastException.
        return ListToolbarBinding(view as CoordinatorLayout, recyclerView, toolbar)
    }
}
