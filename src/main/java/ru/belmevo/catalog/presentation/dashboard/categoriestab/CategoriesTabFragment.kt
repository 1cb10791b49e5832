/*
 * Shows one catalog tab's menu as a list. The fragment reads its CatalogTab from arguments, gets
 * that tab's menu LiveData from the parent fragment (as CatalogDashboardCallbacks) and submits it
 * to the injected adapter. Item clicks are tracked and then handed to the host to open a category.
 * Appearance checks come from a RecyclerVisibilityTracker plugin and from a main-thread post on
 * resume. The first successful report removes the plugin, so the list appearance event is sent
 * once.
 */
package ru.belmevo.catalog.presentation.dashboard.categoriestab

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import dashboard3.CatalogDashboardCallbacks
import catalogtabs.CatalogAnalyticViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentCategoriesTabBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogTab
import ru.belmevo.catalog.presentation.dashboard.catalogmenuadapter.CatalogMenuAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import visibility.RecyclerVisibilityTracker

class CategoriesTabFragment : BaseCatalogFragment(R.layout.fragment_categories_tab) {

    override val isPluginsEnabled: Boolean get() = false

    private val binding by viewBinding(FragmentCategoriesTabBinding::bind)

    private val viewModel by appViewModels<CatalogAnalyticViewModel>()

    private val tab: CatalogTab by lazy {
        // Throws IllegalStateException when the argument is absent or not a CatalogTab, e.g. if
        // the fragment was built without newInstance; being lazy, it fails on first use, such as
        // in onBindViewModel.
        checkNotNull(arguments?.getSerializable(TAB) as? CatalogTab) { "tab_extra not exists" }
    }

    /**
     * The binding is passed as a lambda so it is read only when the tracker asks, not while the
     * fragment is constructed and has no view yet.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        this,
        { binding.recyclerView },
        ::checkItemAppear,
        true
    )

    private val handler = Handler(Looper.getMainLooper())
    private val visibleCheckRunnable = Runnable { checkItemAppear(binding.recyclerView) }

    @Inject
    lateinit var adapter: CatalogMenuAdapter

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper

    private var host: CatalogDashboardCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent does not implement the callbacks; then no menu is bound and clicks
        // open nothing.
        host = parentFragment as? CatalogDashboardCallbacks
    }

    override fun onViewReady() = Unit

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(recyclerViewCheckVisiblePlugin)
    }

    override fun onBindViewModel() {
        // With no host or no LiveData the list stays empty, so checkItemAppear never reports.
        host?.getTabLiveData(tab)?.let { menu ->
            observe(menu) { adapter.submitList(it) }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter.apply {
            onItemClick = { menuItem ->
                viewModel.analyticState.trackNavigationEvent(menuItem)
                host?.openCategory(menuItem)
            }
        }
    }

    private fun checkItemAppear(recyclerView: RecyclerView) {
        val items = adapter.currentList
        // Skips reporting before data arrives or when the fragment is not resumed.
        if (items.isNotEmpty() && lifecycle.currentState == Lifecycle.State.RESUMED) {
            AppearanceHelper.notifyAppeared(
                itemAppearHelper,
                recyclerView,
                items,
                clipBottom = getHostOffset()
            ) { visibleItems ->
                viewModel.analyticState.trackMenuListAppearEvent(
                    host?.getTabTitle(tab).orEmpty(),
                    items,
                    visibleItems
                )
                // Appearance is reported only once
                plugins.remove(recyclerViewCheckVisiblePlugin)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the check past onResume, until the lifecycle state is RESUMED, which
        // checkItemAppear requires.
        handler.post(visibleCheckRunnable)
    }

    fun onApplyInsets(insetTop: Int, view: View) = Unit

    override fun onDestroyView() {
        // The injected adapter can outlive the view, so it is detached from the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        // Drops a pending check so it cannot read the binding after the view is gone.
        handler.removeCallbacks(visibleCheckRunnable)
        super.onDestroyView()
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    companion object {
        fun newInstance(tab: CatalogTab): CategoriesTabFragment = CategoriesTabFragment().apply {
            arguments = bundleOf(TAB to tab)
        }

        /**
         * The same key is used when writing the argument in newInstance and when reading it in
         * tab.
         */
        private const val TAB = "tab_extra"
    }
}
