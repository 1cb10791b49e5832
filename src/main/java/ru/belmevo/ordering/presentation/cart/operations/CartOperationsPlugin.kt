/*
 * Connects a fragment's cart item operations to its view lifecycle. At construction it holds the
 * fragment weakly, takes the fragment's loadable progress dialog helper, builds a
 * CartOperationsViewModel from the fragment's factory, and creates a CartItemOperationsHandler
 * bound to itself. On each view creation it starts navigation observation, subscribes handlers to
 * the view model's streams under the view lifecycle owner, and registers the count-selector result
 * listener. On view destruction it sets the dialog helper to a success state.
 */
package ru.belmevo.ordering.presentation.cart.operations

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import app.cartstate.CartItemStateCache
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment

class CartOperationsPlugin(
    fragment: BaseOrderingFragment,
    val snackBarMarginProvider: () -> Number,
    val cartStatesStorage: CartItemStateCache,
    vararg val adapters: CartItemStateListener,
) : EventHandler {

    /**
     * A weak reference does not keep the fragment alive, so every use goes through get() and is
     * skipped once it is cleared.
     */
    val fragmentRef: WeakReference<BaseFragment> = WeakReference(fragment)
    /**
     * Read once at construction; OnDestroyViewEvent later resets this same instance.
     */
    val snackBarHelper = fragmentRef.get()?.run {
        getLoadableProgressDialog()
    }

    /**
     * Reading value on the returned Lazy builds the view model immediately, so the fragment's
     * viewModelFactory must already be usable when this plugin is constructed.
     */
    val cartOperationsViewModel =
        fragmentRef.get()?.let { baseFragment ->
            baseFragment.createViewModelLazy(
                CartOperationsViewModel::class,
                storeProducer = FragmentViewModelStoreProvider(baseFragment),
                factoryProducer = { baseFragment.viewModelFactory },
            ).value
        }
    /**
     * This is the last field, so every field above is already set when the handler receives this
     * plugin.
     */
    val cartOperationsListener = CartItemOperationsHandler(this)

    /** The sign-in, from the guest's favourite dialog. */
    fun openAuth() {
        // Does nothing when no view model was obtained.
        cartOperationsViewModel?.openAuth()
    }

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                // Observers are tied to viewLifecycleOwner, so they stop with the view and are
                // added afresh on the next view creation rather than piling up.
                fragmentRef.get()?.apply {
                    cartOperationsViewModel?.let { viewModel ->
                        observeFragmentNavigation(viewModel)
                        // Each item operation's progress and result go to the progress dialog, the
                        // error snackbar and the adapters; favourites and removals refresh them.
                        viewModel.itemEvents.observe(viewLifecycleOwner, CartItemEventObserver(this@CartOperationsPlugin))
                        viewModel.favoriteAdded.observe(viewLifecycleOwner, FavoriteAddedHandler(this@CartOperationsPlugin, viewModel))
                        viewModel.favoriteRemoved.observe(viewLifecycleOwner, RefreshAdaptersHandler(this@CartOperationsPlugin))
                        viewModel.removeResult.observe(viewLifecycleOwner, LoadStateRenderer(this@CartOperationsPlugin))
                        // A guest's favourite tap: the dialog offering the sign-in.
                        viewModel.authRequired.observe(viewLifecycleOwner, AuthRequiredDialogHandler(this@CartOperationsPlugin))
                    }

                    // Registered even without a view model. The key must match the one the count
                    // selector uses for its result.
                    setFragmentResultListener("count_selector_request_code", SelectedCountResultListener(this@CartOperationsPlugin))
                }
            }

            is FragmentEvent.OnDestroyViewEvent -> {
                // Applies a Unit success so the helper is left in a finished state when the view
                // goes away.
                snackBarHelper?.applyLoadState(LoadResult.success(Unit))
            }

            else -> {

            }
        }
    }
}
