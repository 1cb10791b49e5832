/*
 * Shows the user's favorite stores in a list. The list comes from a view model shared across the
 * stores navigation graph. onViewReady asks that model to load favorites, and setupViews observes
 * its result. restoreState connects the adapter's favorite toggles and item clicks to the two view
 * models. Loading and failure results go to a state flipper, while success results fill the
 * adapter and set whether the toolbar's add-store button is visible. Both that button and the
 * empty view's button navigate to the stores tab.
 */
package ru.belmevo.stores.presentation.favorite

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navGraphViewModels
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import app.di.core.FavoriteStoresViewModel
import app.di.core.StoresResultRunnable
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.stores.databinding.FragmentFavoriteStoresBinding
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import ru.belmevo.stores.presentation.list.StoresAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class FavoriteStoresFragment : BaseFragment(R.layout.fragment_favorite_stores) {

    val hasBottomBar: Boolean
        get() = true

    val binding by viewBinding(FragmentFavoriteStoresBinding::bind)

    val favoriteViewModel by appViewModels<FavoriteStoresViewModel>()

    // Shared with the other screens of the stores navigation graph
    private val storesViewModel by navGraphViewModels<StoresCommonViewModel>(R.id.stores_graph) { viewModelFactory }

    @Inject
    lateinit var storesAdapter: StoresAdapter

    override val screenInfo by lazy { ScreenInfo(screenName = "StoresList", deepLink = "shopapp://stores") }

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // Padding goes on the recycler view rather than the root, so only the list content is
        // pushed up by the bottom inset.
        with(binding.recyclerView) { updatePadding(bottom = bottomPadding) }
    }

    override fun setupViews() {
        navigate(favoriteViewModel)
        observeLiveData(storesViewModel.favoritesLiveData) { result ->
            val isSuccess = result is Result.Success<*>
            // A success result skips this call and is instead passed with the list to submitList
            // as a StoresResultRunnable.
            if (!isSuccess) {
                renderLoadableResult(binding.stateViewFlipper, result, false)
            }
            when (result) {
                is Result.Loading, is Result.Failure, is Result.Success<*> -> {
                    if (result is Result.Success) {
                        // The add-store button is shown only when at least one favorite exists:
                        // zero stores hides it, three shows it. With none, the empty view's button
                        // offers the same navigation.
                        val isShowAddStoreButton = result.value.isNotEmpty()
                        binding.toolbar.menu.findItem(R.id.addStore).isVisible = isShowAddStoreButton
                        storesAdapter.submitList(result.value, StoresResultRunnable(this, result))
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The button starts hidden and only a success result turns it on, so it stays hidden
            // during the first load.
            binding.toolbar.menu.findItem(R.id.addStore).isVisible = false
            toolbar.menu.findItem(R.id.addStore).setOnMenuItemClickListener {
                favoriteViewModel.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(R.id.action_favoriteStoresFragment_to_storesTabFragment)
                    )
                )
                true
            }
            storesAdapter.favoritesEnabled = true
            // Favorite toggles go to the shared model, the same one whose favoritesLiveData feeds
            // this list.
            storesAdapter.onFavoriteChange = storesViewModel::onFavoriteChange
            storesAdapter.onItemClick = favoriteViewModel::openStore
            emptyView.setEmptyButtonListener {
                favoriteViewModel.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(R.id.action_favoriteStoresFragment_to_storesTabFragment)
                    )
                )
            }
            recyclerView.adapter = storesAdapter
            recyclerView.apply { addDividerDecoration() }
            recyclerView.disableChangeAnimations()
            recyclerView.emptyView = emptyView
            // The flipper starts in the loading state before any result arrives. Retry repeats the
            // same load that onViewReady starts.
            renderLoadableResult(stateViewFlipper, Result.loading<Unit>(), false)
            stateViewFlipper.setRetryMethod { storesViewModel.loadFavoriteStores() }
        }
        favoriteViewModel.analytics.fireOpenScreenEvent()
    }

    override fun onViewReady() {
        // Results of this load arrive through the observer set up in setupViews.
        storesViewModel.loadFavoriteStores()
    }
}
