/*
 * Base fragment for a store list where subclasses supply the adapter, the filter fragment and the
 * empty-view setup. onSetupLayout sends adapter clicks to that fragment's onStoreClick and
 * attaches the adapter to the RecyclerView.
 */
package ru.belmevo.subfeaturebasestores.presentation.baselist

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import app.theme.addDividerDecoration
import app.trainings.BaseFilterFragment
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.presentation.views.EmptyView
import ru.belmevo.subfeaturebasestores.databinding.FragmentStoresListBinding
import by.kirich1409.viewbindingdelegate.viewBinding

abstract class BaseStoresListFragment : BaseFragment(R.layout.fragment_stores_list) {

    abstract fun getStoreListener(): BaseFilterFragment
    abstract fun getAdapter(): BaseStoresAdapter<*>

    /**
     * Changing this takes effect only on the next updatePadding call.
     */
    var ignoreBottomInset = false
    private var bottomInset = 0
    abstract fun bindEmptyView(emptyView: EmptyView)
    val binding by viewBinding(FragmentStoresListBinding::bind)

    /**
     * The inset is kept so that updatePadding can apply it again when ignoreBottomInset changes.
     */
    final override fun applyBottomPadding(bottomInset: Int, view: View) {
        this.bottomInset = bottomInset
        updatePadding()
    }

    override fun setupViews() {
        navigate(getStoreListener())
    }

    override fun onSetupLayout(bundle: Bundle?) {
        with(binding) {
            with(getAdapter()) {
                // getAdapter is called again below, so this click handler reaches the list only if
                // both calls return the same adapter.
                onItemClick = getStoreListener()::onStoreClick
            }
            bindEmptyView(emptyView)
            with(recyclerView) {
                adapter = this@BaseStoresListFragment.getAdapter()
                emptyView = binding.emptyView
                itemAnimator = null
                addDividerDecoration()
            }
        }
    }

    override fun onViewReady() = Unit

    fun updatePadding() {
        with(binding.recyclerView) {
            updatePadding(bottom = if (ignoreBottomInset) 0 else bottomInset)
        }
    }
}
