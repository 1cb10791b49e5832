/*
 * Turns taps in the product set list into view model work: a product tap opens the size table, a
 * size ruler choice is remembered and reported, and a SKU choice is stored before that row is
 * redrawn. All selection state lives in the fragment's view model; this class only routes events
 * to it, to its analytics tracker and to the adapter.
 */
package app.productset

import analytics.events3.PgProductPickSizeRulerEvent
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.productset.ProductSetFragment
import ru.belmevo.catalog.presentation.productset.ProductSetProductsFullAdapter
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProductSetAdapterCallback(
        val fragment: ProductSetFragment,
        val adapter: ProductSetProductsFullAdapter
): ProductSetItemCallback {
        /**
         * The size table params go into the shared args storage, and put returns the String key
         * carried by the directions, so only that key crosses navigation rather than the product
         * itself.
         */
        override fun onProductClick(product: Product) {
                fragment.viewModel.let { viewModel ->
                        viewModel.navigate(
                        NavigationCommand.ToDirection(
                                ActionProductSetFragmentToSizeTableGraph(
                                        viewModel.inDestinations.appScreenArgsStorage.put(
                                                SizeTableFragment.Params(
                                                        product = product,
                                                        productSetName = viewModel.productSetId
                                                )
                                        )
                                )
                        )
                )
        }
        }
        /**
         * Remembering the size id makes later SizeSelectEvent reports from selectSku carry the
         * ruler the user picked instead of the RU default.
         */
        override fun onSkuSizeSelected(product: Product, productSkuSize: ProductSkuSize) {
                fragment.viewModel.let { viewModel ->
                        viewModel.selectedSkuSizeId = productSkuSize.id
                        viewModel.analyticViewModel.analyticTracker.dispatch(
                            PgProductPickSizeRulerEvent(
                                            product = product,
                                            skuSize = productSkuSize,
                                            productSetName = viewModel.productSetId
                                    )
                        )
                }
        }
        override fun onSkuSelected(product: Product, productSku: ProductSku) {
                fragment.viewModel.let { viewModel ->
                        viewModel.selectSku(product, productSku, isSelected = true)
                }
                // The view model is updated first so the adapter's state and the product's row are
                // redrawn with the new SKU; the row is found by the product's position in the
                // adapter's items.
                with(adapter) {
                        onStateChange(state)
                        notifyItemChanged(items.indexOf(product))
                }
        }
}
