/*
 * Shows stores as tabbed pages in a ViewPager with a search field and a filter menu item whose
 * badge counts configured filters. The stores graph's shared StoresCommonViewModel loads the
 * stores. Its LiveData drives a loading, error or success view, and the tabs, search field and
 * filter item appear only on success. Favourite changes show a snackbar. Tab selection and
 * navigation go through the fragment-scoped tabViewModel. An insets callback pads the root and
 * adjusts the list page when the keyboard opens.
 */
package ru.belmevo.stores.presentation.tab

import analytics.TabsChanged
import analytics.TabsInitial
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.navGraphViewModels
import app.result.Result2
import app.theme.setOnImeAction
import com.google.android.material.tabs.TabLayoutMediator
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.stores.databinding.FragmentStoresTabBinding
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import ru.belmevo.stores.presentation.list.StoresListFragment
import screen.tracking.ScreenInfo
import theme.storage.ItemBinding
import theme.storage.StoresSearchWatcher
import theme.storage.StoresTabAdapter
import theme.storage.StoresTabSelectedListener
import by.kirich1409.viewbindingdelegate.viewBinding

class StoresTabFragment : BaseFragment(R.layout.fragment_stores_tab) {

    // region Tab State
    val tabViewModel: ItemBinding by createViewModelLazy(
        ItemBinding::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory },
    )
    // endregion Tab State

    // region Common State
    val storesViewModel: StoresCommonViewModel by navGraphViewModels(R.id.stores_graph) { viewModelFactory }
    // endregion Common State

    val binding: FragmentStoresTabBinding by viewBinding(FragmentStoresTabBinding::bind)
    /**
     * Holds the bottom inset from the last insets pass (system bars or keyboard), not the top one;
     * it becomes the root's bottom padding unless the map page is shown.
     */
    var insetsTop: Int = 0

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Stores", deepLink = "storeapp://stores/mycity")
    }

    override val isNestedFragment: Boolean = true

    // Insets are applied to the root view in onSetupLayout
    fun onApplyTopInset(inset: Int, view: View) = Unit

    override fun onViewReady() {
        // The result arrives through storesLiveData, observed in onBindViewModel; the state view's
        // retry button calls the same method.
        storesViewModel.loadStores()
    }

    override fun onBindViewModel() {
        navigate(tabViewModel)

        observe(storesViewModel.storesLiveData) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // The filter action view starts hidden in onSetupLayout and appears only after a
            // successful load.
            binding.toolbar.menu.findItem(R.id.filter).actionView?.isVisible = result is Result2.Success

            binding.tabLayout.isVisible = result is Result2.Success
            binding.searchView.isVisible = result is Result2.Success

            // Menu filter icon badge
            binding.toolbar.menu.findItem(R.id.filter).actionView?.let { view ->
                view.findViewById<TextView>(R.id.textViewBadge)?.apply {
                    // With 3 configured filters the badge reads "3" and is visible; with 0 it is
                    // hidden.
                    text = storesViewModel.filter.configurationCount.toString()
                    isVisible = storesViewModel.filter.configurationCount > 0
                }
            }
        }

        observe(storesViewModel.favoriteChangeEventsLiveData) { result ->
            if (result is Result2.Success && result.value.isFavorite) {
                infoSnackbar(
                    message = getString(R.string.store_favorite_add_success),
                    subtitle = getString(R.string.store_favorite_add_success_action_text),
                    action = { tabViewModel.openFavoritesStores() },
                )
            }
            if (result is Result2.Failure) {
                showParsedErrorSnackbar(result.error)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Init window insets handling
        binding.root.fitInsetsWithPadding { root, insets, paddings ->
            val adapter = (binding.viewPager.adapter as? StoresTabAdapter)
            // If insets arrive before the adapter is set later in this method, the page is treated
            // as not the map.
            val isMapSelected = adapter != null && binding.viewPager.currentItem == 0
            // Combining both types gives the larger value per side, so bottom is the keyboard
            // height when it is open.
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            // The keyboard counts as open when the insets take more than a quarter of the screen height
            val isKeyboardShown = activity?.let {
                // Example: on a 2000 px decor view the threshold is 500; 80 top plus 900 keyboard
                // gives 980, so shown, while 80 plus a 120 nav bar gives 200. With no activity the
                // result is false.
                systemInsets.bottom + systemInsets.top > it.window.decorView.height * 0.25
            } ?: false
            childFragmentManager.fragments
                .filterIsInstance<StoresListFragment>()
                .firstOrNull()
                ?.apply {
                    // The first list page found is told to ignore the bottom inset while the
                    // keyboard is up, then asked to recompute its padding.
                    ignoreBottomInset = isKeyboardShown
                    updatePadding()
                }
            insetsTop = systemInsets.bottom
            root.updatePadding(
                top = systemInsets.top + paddings.top,
                bottom = if (isMapSelected) 0 else insetsTop,
            )
            // Only system bars are put into the returned insets, with top set to 0 because the
            // root's padding already covers it; keyboard insets are not included.
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemInsets.left, 0, systemInsets.right, systemInsets.bottom),
                )
                .build()
        }

        // Init menu
        binding.toolbar.apply {
            setNavigationOnClickListener { tabViewModel.navigateUp() }
            menu.findItem(R.id.filter).actionView?.apply {
                isVisible = false
                findViewById<ImageView>(R.id.imageViewIcon)?.setOnClickListener {
                    tabViewModel.openFilters()
                }
            }
        }

        // Init map and list view
        StoresTabAdapter(this).let { storesTabAdapter ->
            binding.viewPager.apply {
                adapter = storesTabAdapter
                // One neighbouring page stays alive, so switching tabs does not rebuild it.
                offscreenPageLimit = 1
            }
            // Map tabs
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                storesTabAdapter.onConfigureTab(tab, position)
            }.attach()
            // Swiping between pages is disabled while the map page is shown
            val isScrollEnabled = binding.viewPager.currentItem != 0
            // The current item is read only once here; on page 0 swipes are ignored and the app
            // bar does not lift.
            binding.viewPager.isUserInputEnabled = isScrollEnabled
            binding.appBarLayout.isLiftOnScroll = isScrollEnabled
            binding.tabLayout.addOnTabSelectedListener(StoresTabSelectedListener(storesTabAdapter, this, binding))
        }

        // Search EDT related behaviour
        binding.searchView.editText.apply {
            addTextChangedListener(StoresSearchWatcher(this@StoresTabFragment))
            // The search action only closes the keyboard; the watcher above handles the query
            // text.
            setOnImeAction(EditorInfo.IME_ACTION_SEARCH) { hideKeyboard() }
        }

        // Sets retry action
        binding.stateViewFlipper.setRetryMethod { storesViewModel.loadStores() }

        // The selected tab is reset first so that the current one is reported again
        tabViewModel.state.apply {
            if (selectedTab == 0) {
                // Going through -1 makes the assignment a change even when the tab is unchanged;
                // TabsInitial is queued for tab 0.
                selectedTab = -1
                selectedTab = 0
                baseActions += TabsInitial
            } else {
                // Any value other than 0 ends up as tab 1 and queues TabsChanged.
                selectedTab = -1
                selectedTab = 1
                baseActions += TabsChanged
            }
        }
    }
}
