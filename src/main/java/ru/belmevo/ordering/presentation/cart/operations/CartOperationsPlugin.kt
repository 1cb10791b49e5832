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
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment

/**
 * Wires the cart operations view model to the fragment's view lifecycle. It holds the fragment
 * only weakly, so every step is skipped once the fragment is gone.
 */
class CartOperationsPlugin(
    fragment: BaseOrderingFragment,
    private val getSnackBarMarginBottom: () -> Int,
    private val cartStatesStorage: CartItemStateCache,
    vararg val adapters: CartItemStateListener,
) : EventHandler {

    /**
     * A weak reference means this plugin never keeps the fragment alive. Each use re-reads get()
     * and does nothing if it is null.
     */
    private val fragmentRef: WeakReference<BaseFragment> = WeakReference(fragment)
    private val snackBarHelper = fragmentRef.get()?.run {
        getLoadableProgressDialog()
    }

    /**
     * Created at construction (.value) in the fragment's own ViewModelStore, so it lives as long
     * as the fragment, not its view. It is null if the fragment was already collected.
     */
    private val cartOperationsViewModel =
        fragmentRef.get()?.let { baseFragment ->
            baseFragment.createViewModelLazy(
                CartOperationsViewModel::class,
                storeProducer = { baseFragment.viewModelStore },
                factoryProducer = { baseFragment.defaultViewModelProviderFactory },
            ).value
        }
    private val cartOperationsListener = CartItemOperationsHandler(this)

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                fragmentRef.get()?.apply {
                    fragmentRef.get()?.run {
                        cartOperationsViewModel?.let {
                            observeFragmentNavigation(it)
                        }
                    }

                    cartOperationsViewModel?.run {
                        bottomSheetLiveData
                            .observe(viewLifecycleOwner) {
                                bottomSheetCallback(
                                    bottomSheetData = it,
                                    operationsHandler = cartOperationsListener
                                )
                            }

                        stateLiveData
                            .observe(viewLifecycleOwner) { variant ->
                                baseFragmentCallback(
                                    stateViewArg = variant,
                                    cartOperationsViewModel = this
                                )
                            }

                        throwableListLiveData
                            .observe(viewLifecycleOwner) {
                                throwableListCallback(throwable = it)
                            }

                        paymentMethodLiveData
                            .observe(viewLifecycleOwner) {
                                paymentMethodCallback(paymentMethod = it)
                            }

                        changeLiveData
                            .observe(viewLifecycleOwner) {
                                changeCallback(isChangeFree = it)
                            }
                    }
                }

                // Registered on every view creation; a new listener for the same key replaces the
                // earlier one.
                fragmentRef.get()?.setFragmentResultListener("count_selector_request_code") { requestKey, bundle ->
                    countSelectorResultCallback(
                        requestKey = requestKey,
                        bundle = bundle
                    )
                }
            }

            is FragmentEvent.OnDestroyViewEvent -> {
                // When the view is destroyed, the progress state is reported as success so the
                // loading dialog is not left showing.
                snackBarHelper?.applyLoadState(LoadResult.success(Unit))
            }

            else -> {

            }
        }
    }
}
