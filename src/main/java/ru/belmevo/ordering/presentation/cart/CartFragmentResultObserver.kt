/*
 * Renders the full cart each time the observed result changes. Every result goes to the state
 * flipper first, but only a success fills the screen. On success it drives the daily-offer timer,
 * restarting the countdown from the offer's remaining seconds minus the time since the model
 * arrived. It then fills the product list. If no items are displayed, it empties every secondary
 * adapter and the footer; otherwise it fills them from the cart data. The fragment's adapters,
 * binding and view model are the shared state. The fragment result is set only after the totals
 * list is committed.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.core.view.isVisible
import app.cart.ui.UiCartFull
import app.countdown.TickCountDownTimer
import app.result.Result2 as Result
import app.util.ToolbarStateHelper
import java.time.LocalDateTime
import java.time.ZoneOffset
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.cart.product.BankProductsAdapter
import ru.belmevo.ordering.presentation.cart.product.PromoCodesAdapter2 as PromoCodesAdapter

internal class CartFragmentResultObserver(private val fragment: CartFragment) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        val result = res as Result<UiCartFull>
        with(fragment) {
            val stateViewFlipper = binding.stateViewFlipper
            renderLoadableResult(stateViewFlipper, result, false)
            if (result is Result.Success) {
                val data = result.value
                // A missing expiry counts as 0, which hides the timer, and a negative value hides
                // it too.
                val seconds = data.dailyOfferExpiresIn ?: 0
                val isDailyOfferVisible = seconds > 0
                binding.promotionTimer.isVisible = isDailyOfferVisible
                if (isDailyOfferVisible) {
                    with(viewModel) {
                        // Both moments are LocalDateTime values converted to epoch seconds with
                        // the same UTC offset, so their difference is the elapsed seconds between
                        // them.
                        val createTimeApi = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
                        val initTimeApi =
                            cartFullLiveData.value?.valueOrNull()?.timeGetModelFromApi
                                ?: LocalDateTime.now()
                        // Seconds since the model was received. With no cart value,
                        // initTimeApi is now, so the difference is about 0.
                        val uiDifference = createTimeApi - initTimeApi.toEpochSecond(ZoneOffset.UTC)
                        with(binding.promotionTimer) {
                            setTitle(fragment.getString(R.string.cart_promotion_timer_title))
                            updateTimer(seconds, uiDifference)
                        }
                        countDownTimerPlugin.run {
                            // The remaining time is shortened by how old the model already is: 120
                            // s left with a 5 s old model gives (120 - 5) * 1000 = 115000 ms.
                            val millisLeft = (seconds - uiDifference) * 1000L
                            // Cancelling the previous timer before replacing it keeps only one
                            // countdown running across repeated results.
                            timer?.cancel()
                            timer = TickCountDownTimer(this, millisLeft).also { it.start() }
                        }
                    }
                }
                // The toolbar state and the product list both depend on whether availableItems is
                // non-empty.
                val items = data.availableItems
                val isDisplayedItems = items.isNotEmpty()
                ToolbarStateHelper.apply(binding.collapsingToolbarLayout, isDisplayedItems)
                // The sold-out check runs in the commit callback, after the new product list has
                // been applied.
                cartProductAdapter.submitList(items) {
                    checkSoldOutProducts(isDisplayedItems)
                }
                // Nested scrolling follows hasDisplayedItems, which is a separate flag from
                // whether availableItems is empty.
                binding.content.recyclerViewCart.isNestedScrollingEnabled =
                    data.hasDisplayedItems
                // With no displayed items, every secondary section is emptied, the footer is
                // removed and hidden, and the share menu is hidden. With items, the share menu is
                // shown again (subject to remote config).
                if (!data.hasDisplayedItems) {
                    deletedItemAdapter.submitList(emptyList())
                    soldOutAdapter.submitList(emptyList())
                    bannerAdapter.submitList(emptyList())
                    totalsAdapter.submitList(emptyList())
                    totalsActionAdapter.submitList(emptyList())
                    promoCodesAdapter.submitList(emptyList())
                    singleSwitchAdapter.submitList(ArrayList())
                    bankProductsAdapter.submitList(emptyList())
                    // The footer is both removed and hidden here. The other branch calls
                    // setHasFooter(true) but does not call setFooterVisibility.
                    binding.cartFooter.setHasFooter(false)
                    binding.cartFooter.setFooterVisibility(false)
                    updateShareMenuVisibility(hide = true)
                } else {
                    updateShareMenuVisibility(hide = false)
                    binding.cartFooter.setHasFooter(true)
                    deletedItemAdapter.submitList(data.deletedItems)
                    soldOutAdapter.submitList(data.soldOutLines)
                    bannerAdapter.submitList(data.banners)
                    val adapter = bankProductsAdapter
                    val bankProducts = data.bankProducts
                    // Bank items are added in a fixed order: installment, credit, then BNPL. Each
                    // is added only when its banner exists and has content, and with none an empty
                    // list is submitted.
                    adapter.submitList(
                        ArrayList<BankProductsAdapter.BankProductItem>().apply {
                            // Installment is shown only while the bank product operation is enabled
                            bankProducts.installmentBanner
                                ?.takeIf {
                                    it.hasContent &&
                                        adapter.orderingFeatureToggle.orderingRemoteConfigManager.getConfiguration().installment.enabled
                                }
                                ?.let {
                                    add(
                                        BankProductsAdapter.BankProductItem(
                                            cartBanner = it,
                                            isAvailable = bankProducts.isInstallmentAvailable,
                                            type = BankProductsAdapter.BankProductItem.Type.INSTALLMENT
                                        )
                                    )
                                }
                            bankProducts.creditBanner
                                ?.takeIf { it.hasContent }
                                ?.let {
                                    add(
                                        BankProductsAdapter.BankProductItem(
                                            cartBanner = it,
                                            isAvailable = bankProducts.isCreditAvailable,
                                            type = BankProductsAdapter.BankProductItem.Type.CREDIT
                                        )
                                    )
                                }
                            bankProducts.bnplSovcombankBanner
                                ?.takeIf { it.hasContent }
                                ?.let {
                                    add(
                                        BankProductsAdapter.BankProductItem(
                                            cartBanner = it,
                                            isAvailable = bankProducts.isBnplSovcombankAvailable,
                                            type = BankProductsAdapter.BankProductItem.Type.BNPL
                                        )
                                    )
                                }
                        }
                    )
                    // The promo-code section always holds exactly one item, which wraps all the
                    // promo codes.
                    promoCodesAdapter.submitList(listOf(PromoCodesAdapter.PromoCodeItem(data.promoCodes)))
                    totalsActionAdapter.submitList(listOf(data.totals))
                    binding.cartFooter.apply {
                        totals = data.totals
                    }
                    // A null auth state passes this check. Only an explicit false skips submitting
                    // the bonuses item, which leaves the switch list as it was.
                    if (viewModel.authState.value != false) {
                        singleSwitchAdapter.submitList(listOf(data.bonusesInfo))
                    }
                    // setFragmentResult runs only after the totals list is committed, so it is the
                    // last step of the success path.
                    totalsAdapter.submitList(listOf(data.totals)) { setFragmentResult() }
                }
            }
        }
    }
}
