package ru.belmevo.catalog.presentation.product

import app.catalog.analytics.ProductClickKitEvent
import androidx.core.view.isVisible
import errors.UiError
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
            fun createPersonalPriceState() {
                // Info from additionalInfo wins over the passed price's own info.
                val personalPriceInfo = additionalInfo?.product?.personalPrice?.info ?: personalPrice?.info
                val actualPersonalPrice = personalPrice?.copy(info = personalPriceInfo)
                // A null price posts a failure with a generic message instead of navigating.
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
            // A null or unlisted type does nothing.
            when (type) {
                PersonalPriceType.SHOW_EMPTY_STATE -> navigate(outDestinations.getEmptyState())
                PersonalPriceType.SHOW_ERROR_STATE -> navigate(outDestinations.getErrorState())
                PersonalPriceType.SHOW_PERSONAL_PRICE_STATE -> createPersonalPriceState()
                else -> Unit
            }
        }
    }

    override fun showSizeGuide() {
        fragment.viewModel.run {
            navigate(outDestinations.getContentState())
        }
    }

    override fun onAddToCartClick() {
        with(fragment.viewModel) {
            // Tracked only once a product is loaded.
            productResult?.product?.let { product ->
                analyticViewModel.analyticTracker.track(ProductClickKitEvent(product))
            }
        }
        with(fragment.binding.productDetail) {
            // Scrolls only when the set view is shown.
            if (productProductSetView.isVisible) {
                // Child top plus flipper top gives the scroll position; subtracting the sticky
                // header keeps the view below it, e.g. 800 + 200 − 120 = 880.
                val offset = productProductSetView.top + stateFlipper.top - fragment.binding.stickyHeader.height
                scrollView.w(offset)
            }
        }
    }

    override fun showBadge(badge: ProductBadge) {
        fragment.viewModel.run {
            when (badge.type) {
                ProductBadge.Type.LINK -> {
                    // A URL the manager cannot turn into a command is ignored.
                    navigationManager.toNavigationCommand(badge.url)?.let { command -> navigate(command) }
                }
                ProductBadge.Type.BEST_PRICE -> {
                    // A null or empty description shows no message.
                    badge.description.takeIf { !it.isNullOrEmpty() }?.let { description ->
                        messageEvents.value = description
                    }
                }
                ProductBadge.Type.TIMEOUT_FEBRUARY -> {
                    badge.description.takeIf { !it.isNullOrEmpty() }?.let { description ->
                        messageEvents.value = description
                    }
                }
                else -> Unit
            }
        }
    }

    override fun showBrand(brand: ProductBrand) {
        fragment.viewModel.onBrandClick(brand)
    }

    override fun scrollToProductReviews() {
        with(fragment.binding.productDetail) {
            val offset = information.top + stateFlipper.top
            scrollView.w(offset)
            // Switches to the first page without animation.
            information.binding.viewPager.setCurrentItem(0, false)
        }
    }

    override fun refreshProduct() = fragment.refreshProduct()

    override fun onPersonalPriceInfoClick() {
        with(fragment.binding.productDetail) {
            if (productReviewsView.isVisible) {
                // Same offset rule as the product set, but for the reviews view.
                val offset = productReviewsView.top + stateFlipper.top - fragment.binding.stickyHeader.height
                scrollView.w(offset)
            }
        }
    }
}
