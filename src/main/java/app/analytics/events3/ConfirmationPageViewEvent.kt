/*
 * Builds product lists per order for the confirmation page and replays them to a products
 * listener. onStatus must run first: it expands each order's items into InsiderProduct2 entries,
 * maps the price through priceMapper.getDiscount, replaces empty fields with "N/A", and stores the
 * entries under the order id. openProducts then calls replaceProduct once per stored entry,
 * passing the order id as the id. No filter parameters are sent.
 */
package app.analytics.events3

import app.analytics.cart.AnalyticProductMapper
import app.callbacks4.StatusCallback
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProduct2
import app.insider.InsiderProductsListener
import price.rules.ItemCollector
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo

data class ConfirmationPageViewEvent(val orders: List<OrderShortInfo>) : ItemCollector(),
    InsiderNavigator, StatusCallback {

    private val itemsByOrderId = mutableMapOf<String, List<InsiderProduct2>>()

    override fun onStatus(
        insiderAnalyticMapper: AnalyticProductMapper
    ) = orders.forEach { order ->
        val orderId = order.orderId

        // One product entry per ordered unit
        val products = order.items.flatMap { product ->
            (0 until product.amount).map {
                InsiderProduct2(
                    id = product.productId.ifEmpty { "N/A" },
                    modelCode = product.skuId.ifEmpty { "N/A" },
                    modificationCode = "N/A",
                    name = product.name?.ifEmpty { "N/A" } ?: "N/A",
                    price = insiderAnalyticMapper.priceMapper.getDiscount(
                        price = product.price
                    ),
                    currency = product.price.currency.ifEmpty { "N/A" }
                )
            }
        }

        // A repeated orderId overwrites the earlier order's list.
        itemsByOrderId[orderId] = products
    }

    override fun openFilter(
        currentUser: InsiderFilterListener
    ) = Unit

    override fun openProducts(
        controller: InsiderProductsListener
    ) = itemsByOrderId.forEach { (orderId, products) ->
        products.forEach { product ->
            controller.replaceProduct(
                id = orderId,
                product = product
            )
        }
    }
}
