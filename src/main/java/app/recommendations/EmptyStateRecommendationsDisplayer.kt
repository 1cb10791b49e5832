/*
 * Shows and refreshes an empty-state screen with recommendation slots inside a host's container.
 * showEmptyState builds a new EmptyStateWithRecommendationsFragment and puts it into
 * fragmentContainerViewEmpty. refreshEmptyState later finds that fragment in the same child
 * FragmentManager and flushes its appear handlers. The class keeps no state of its own.
 */
package app.recommendations

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.recommendations2.EmptyStateFragmentArgs
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateContent
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment

class EmptyStateRecommendationsDisplayer {

    fun showEmptyState(
        childFragmentManager: FragmentManager,
        slots: List<String>,
        @DrawableRes icon: Int,
        showButton: Boolean,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonText: Int,
    ) {
        // The argument order differs from this method's parameters, with showButton last.
        val content = EmptyStateContent(icon, title, description, buttonText, showButton)
        val fragment = EmptyStateWithRecommendationsFragment()

        val args = EmptyStateFragmentArgs(
            content = content,
            slots = slots.toTypedArray()
        )

        // Arguments go under the "content" and "slots" keys. Each call replaces whatever fragment
        // the container held.
        fragment.arguments = Bundle().apply {
            putParcelable("content", args.content)
            putStringArray("slots", args.slots)
        }

        // commit() schedules the transaction, so the fragment is not in the manager as soon as
        // this returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerViewEmpty, fragment)
            .commit()
    }

    fun refreshEmptyState(
        childFragmentManager: FragmentManager,
    ) {
        // Returns quietly when no such fragment exists, when it has no view yet, or when its list
        // has no adapter. The view is checked before binding is read.
        val fragment = childFragmentManager.fragments
            .filterIsInstance<EmptyStateWithRecommendationsFragment>()
            .firstOrNull()
            ?: return

        if (fragment.view == null) return
        if (fragment.binding.recyclerViewEmptyContent.adapter == null) return
        fragment.recommendationsPlugin.recActionHelper.flushAppearHandlers()
    }

}
