package ru.belmevo.ordering.presentation.cart.operations

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment

/**
 * Shared observer: kinds 0..2 pass the value to the function in [owner],
 * any other kind shows the throwables list in the [ThrowableListFragment] in [owner].
 */
class ThrowableListObserver(
    val owner: Any,
    val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 0, 1 and 2 act alike: owner must be a one-argument function, else
        // ClassCastException.
        when (kind) {
            0 -> (owner as (Any?) -> Any?).invoke(value)
            1 -> (owner as (Any?) -> Any?).invoke(value)
            2 -> (owner as (Any?) -> Any?).invoke(value)
            else -> with(owner as ThrowableListFragment) {
                // Unchecked cast: the element types are not verified here.
                val newErrors = value as List<Nothing>
                errorsAdapter.items = newErrors
                errorsAdapter.notifyDataSetChanged()
                // The empty view shows only when the new list has no errors.
                errorsBinding.emptyView.isVisible = newErrors.isEmpty()
            }
        }
    }
}
