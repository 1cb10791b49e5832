/*
 * Shows pickup options as tabbed pages, with a search field and a filter button that carries a
 * badge. When the view is ready, the graph-scoped common view model is started with the cart item
 * id from the navigation arguments. Its filtered result drives the state flipper and decides
 * whether the tabs, search field and filter action are visible. A pickpoint selection comes back
 * as a loadable event shown in a progress dialog. A successful selection, or any fragment result
 * under the request key, makes the parent view model navigate back.
 */
package ru.belmevo.ordering.presentation.jalralin.tab

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.filter.calculateActiveFilterOptionsCount
import ordering.jalralin.tab.JalraLinPagerAdapter
import ordering.jalralin.tab.JalraLinTabFragmentArgs
import ordering.jalralin.tab.JalraLinTabSelectedListener
import ordering.jalralin.tab.JalraLinTabViewModel
import ordering.jalralin.tab.SearchTextWatcher
import app.result.Result2 as Result
import app.theme.setOnImeAction
import com.google.android.material.tabs.TabLayoutMediator
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.hideKeyboard
import app.databinding.SearchTabsBinding as FragmentJalraLinTabBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import ordering.jalralin.tab.JalraLinTabs
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel
import screen.tracking.ScreenInfo

internal class JalraLinTabFragment : BaseOrderingFragment(R.layout.fragment_external_pickup_tab) {

    private val binding by viewBinding(FragmentJalraLinTabBinding::bind)
    private val parentViewModel: JalraLinTabViewModel by appViewModels()

    /**
     * Scoped to the navigation graph, so every destination inside that graph gets this same
     * instance.
     */
    internal val commonViewModel: JalraLinCommonViewModel by navGraphViewModels(R.id.external_pickup_graph) {
        viewModelFactory
    }

    override val screenInfo: ScreenInfo = ScreenInfo(screenName = "Checkout")

    private val navArgs: JalraLinTabFragmentArgs by navArgs()

    override fun onViewReady() {
        // The retry handler on the state flipper repeats this same call with the same cart item
        // id.
        commonViewModel.start(navArgs.cartItemId)
    }

    override fun onBindViewModel() {
        navigate(parentViewModel)
        // The filter action goes through the graph's shared view model.
        navigate(commonViewModel)

        observeLiveData(commonViewModel.filteredResult) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, true)

            // Only a success counts as data, so loading and failure states hide the tabs, the
            // search field and the filter action.
            val isDataState = result is Result.Success

            binding.toolbar.menu.findItem(R.id.filter).actionView?.isVisible = isDataState

            binding.tabLayout.isVisible = isDataState
            binding.searchView.isVisible = isDataState

            if (result is Result.Success) {
                val filterActionView = binding.toolbar.menu.findItem(R.id.filter).actionView

                filterActionView?.findViewById<TextView>(R.id.textViewBadge)?.apply {
                    // The count is recomputed from the current filter on every success; for
                    // example, two active options show "2", and zero hides the badge.
                    val activeFiltersCount = calculateActiveFilterOptionsCount(filterCriteria = commonViewModel.filter)
                    text = activeFiltersCount.toString()
                    isVisible = activeFiltersCount > 0
                }
            }
        }

        // A single dialog is created per binding and reused by every selection event that follows.
        val progressDialog = getLoadableProgressDialog()

        observeLiveData(commonViewModel.selectPickpointEvents) { result ->
            progressDialog.applyLoadState(result)
            // A success closes the flow, a failure shows a snackbar, and any other state only
            // updates the dialog.
            if (result is Result.Success) parentViewModel.navigateBack()

            if (result is Result.Failure) showParsedErrorSnackbar(result.error)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar takes the top system bar inset, the remaining insets are passed on
            root.fitInsetsWithPadding { _, insets, _ ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.updatePadding(top = systemBarsInsets.top)
                // The top inset is zeroed so that views below the toolbar do not pad again for the
                // status bar; for example, top 24 and bottom 48 give the toolbar a top padding of
                // 24 and pass on only the bottom 48.
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom)
                    )
                    .build()
            }

            toolbar.apply {
                setNavigationOnClickListener { findNavController().navigateUp() }
                // The filter action stays hidden until the first successful result makes it
                // visible.
                menu.findItem(R.id.filter).actionView?.isVisible = false
                menu.findItem(R.id.filter).actionView?.findViewById<ImageView>(R.id.imageViewIcon)
                    ?.setOnClickListener { commonViewModel.navigateToFilter() }
            }

            val adapter = JalraLinPagerAdapter(
                fragment = this@JalraLinTabFragment,
                obtainPointId = navArgs.obtainPointId
            )

            viewPager.apply {
                this.adapter = adapter
                // One page on each side of the current page is kept alive.
                offscreenPageLimit = 1
            }

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(JalraLinTabs.tabTitles[position])
            }.attach()

            // Both values are read once, during setup, so on page 0 swiping is off and the app bar
            // does not lift on scroll.
            viewPager.isUserInputEnabled = viewPager.currentItem != 0
            appBarLayout.isLiftOnScroll = viewPager.currentItem != 0

            tabLayout.addOnTabSelectedListener(JalraLinTabSelectedListener(adapter, this))

            searchView.editText.apply {
                addTextChangedListener(SearchTextWatcher(fragment = this@JalraLinTabFragment))
                // The search IME action only hides the keyboard, because text changes already
                // reach the watcher.
                setOnImeAction(EditorInfo.IME_ACTION_SEARCH, action = { this@apply.hideKeyboard() })
            }

            stateViewFlipper.setRetryMethod { commonViewModel.start(navArgs.cartItemId) }
        }

        // Any result under this key navigates back, and its bundle is ignored.
        setFragmentResultListener("select_external_pickup_request") { _, _ ->
            parentViewModel.navigateBack()
        }
    }
}
