/*
 * Handles the product header's user actions for a ProductFragment, either by forwarding them to
 * its view model or by scrolling its content. Navigation goes through the view model's navigate,
 * with commands built by outDestinations or the deep link manager. Messages and failures are
 * posted to the view model's event LiveData values. Each scroll targets a child view's top plus
 * the content layout's top, minus the header height, so the target view lands just below the
 * header.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.analytics.PgProductClickKitEvent as ProductClickKitEvent
import androidx.core.view.isVisible
import app.error4.ApiErrorInfo as UiError
import kz.belmevo.android.app.R
import catalog.product.ui.ProductHeaderListener
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductBrand
import ru.belmevo.catalog.domain.models.PersonalPriceType

internal class ProductActionsListener(private val fragment: ProductFragment) : ProductHeaderListener {
    override fun hideBadge() {
        fragment.viewModel.onBestPriceClick()
    }

    override fun showPersonalPrice(
        personalPrice: PersonalPrice?,
        retailPriceFormatted: String,
        type: PersonalPriceType?
    ) {
        with(fragment.viewModel) {
            // Info from the additional product data wins when present; otherwise the passed price
            // keeps its own info. With no passed price, a failure with a localized generic error
            // message is posted instead of navigating.
            fun createPersonalPriceState() {
                val personalPriceInfo = getAdditionalInfo()?.additionalData?.personalPrice?.info ?: personalPrice?.info
                val actualPersonalPrice = personalPrice?.copy(info = personalPriceInfo ?: personalPrice.info)
                if (actualPersonalPrice != null) {
                    navigate(
                        outDestinations.getPersonalPriceState(
                            actualPersonalPrice,
                            retailPriceFormatted
                        )
                    )
                } else {
                    val errorMessage = resourcesRepository.getString(R.string.sm_arch_error_something_wrong_title)
                    personalPriceEvents.value = Result.failure(Exception(errorMessage), error = UiError("", errorMessage))
                }
            }
            // A null or unlisted type does nothing. Only BLUE_BADGE builds a personal price state;
            // the other two types open fixed screens.
            when (type) {
                PersonalPriceType.ORIGINAL -> navigate(outDestinations.getPersPriceScreen())
                PersonalPriceType.TWO_PRICES -> navigate(outDestinations.getPersPriceTwoScreen())
                PersonalPriceType.BLUE_BADGE -> createPersonalPriceState()
                else -> Unit
            }
        }
    }

    override fun showSizeGuide() {
        fragment.viewModel.run {
            // Opens the sign-in screen and not a size guide screen.
            navigate(outDestinations.getSignInScreen())
        }
    }

    override fun onAddToCartClick() {
        with(fragment.viewModel) {
            // Analytics is tracked only when a loaded product is available; the scroll below runs
            // either way.
            getProductResult()?.product?.let { product ->
                analyticViewModel.analyticTracker.track(ProductClickKitEvent(product))
            }
        }
        with(fragment.binding.content) {
            // Scrolls only when the product set container is shown. For example, a container top
            // of 800 plus a layout top of 200, minus a header of 150, scrolls to 850.
            if (containerProductSetView.isVisible) {
                val offset = containerProductSetView.top + linearLayoutContent.top - fragment.binding.header.height
                container.smoothScrollTo(0, offset)
            }
        }
    }

    override fun showBadge(badge: ProductBadge) {
        fragment.viewModel.run {
            when (badge.type) {
                ProductBadge.Type.LINK -> {
                    // When the manager returns no command for the URL, nothing happens.
                    innerDeepLinkNavigationManager.create(badge.url)?.let { command -> navigate(command) }
                }
                ProductBadge.Type.HINT -> {
                    // Null or empty descriptions are skipped, so no blank message is posted.
                    badge.description.takeIf { !it.isNullOrEmpty() }?.let { description ->
                        messageEvents.value = description
                    }
                }
                ProductBadge.Type.POPUP -> {
                    // Handled the same way as HINT: the description is posted as a message.
                    badge.description.takeIf { !it.isNullOrEmpty() }?.let { description ->
                        messageEvents.value = description
                    }
                }
                else -> Unit
            }
        }
    }

    // The size table opens from the size selector (ProductZenbeTecListener, through ProductViewModel.openSizeTable); the header neither opens nor hides it.
    override fun showSizeTable() = Unit

    override fun hideSizeTable() = Unit

    override fun showBrand(brand: ProductBrand) {
        fragment.viewModel.onBrandClick(brand)
    }

    override fun scrollToProductReviews() {
        with(fragment.binding.content) {
            // Unlike the other scrolls, this one runs even when the reviews view is hidden.
            val offset = reviewsView.top + linearLayoutContent.top - fragment.binding.header.height
            container.smoothScrollTo(0, offset)
        }
    }

    override fun refreshProduct() = fragment.refreshProduct()

    override fun onPersonalPriceInfoClick() {
        with(fragment.binding.content) {
            // Scrolls to the reviews view, and only when it is visible.
            if (reviewsView.isVisible) {
                val offset = reviewsView.top + linearLayoutContent.top - fragment.binding.header.height
                container.smoothScrollTo(0, offset)
            }
        }
    }
}
