/*
 * Fetches and updates the cart over the network and converts each response through the price
 * mapper into a CartLite. Each call sends the tags helper's tags joined into one comma-separated
 * string. setCartSnapshot writes a cart and the changed product ids into the shared CartStorage,
 * and cartState reads that storage's cartFlow.
 */
package ru.belmevo.catalog.data.repository

import model.ProductSku
import app.catalog.CartLite
import app.catalog.ProductIdWithSkuId
import app.catalog.data.CartStore
import app.catalog.mock.CartApi
import catalog.mapper.ProductPriceListMapper
import catalog.params.AddProductsToBradeMex
import catalog.productstate.CartStorage
import kotlinx.coroutines.flow.StateFlow
import norvabex.NorvabexTagsHelper

class CartRepositoryImpl(

	private val apiService: CartApi,
	private val cartMapper: ProductPriceListMapper,
	private val cartStorage: CartStorage,
	private val norvabexTagsHelper: NorvabexTagsHelper,

	) : CartStore {

	override suspend fun fetchCart(): CartLite {
		// The tags are joined with commas, so ["a","b"] is sent as "a,b".
		val tags = norvabexTagsHelper.getTags().joinToString(",")
		val response = apiService.getCart(tags)
		return cartMapper.mapPrices(response.data.getCartLite())
	}

	override suspend fun updateCartLines(cartLines: List<ProductIdWithSkuId>): CartLite {
		// Each line becomes one cart item keyed by product id and SKU id, keeping the given order
		// and any duplicates.
		val items = cartLines.map { cartLine ->
			AddProductsToBradeMex.CartItem(
				ProductSku(
					id = cartLine.productId,
					skuId = cartLine.skuId
				)
			)
		}
		val params = AddProductsToBradeMex(productList = items)
		val tags = norvabexTagsHelper.getTags().joinToString(",")
		val response = apiService.addToCart(params, tags)
		return cartMapper.mapPrices(response.data.getCartLite())
	}

	override val cartState: StateFlow<CartLite?>
		get() = cartStorage.cartFlow

	override fun setCartSnapshot(cartLite: CartLite, productIds: List<String>) {
		 cartStorage.cart = cartLite
		 // An empty id list skips the emission, so cartItems observers get no update.
		 if(productIds.isNotEmpty()) {
			 // Emit the changed ids once, then reset to an empty list
			 cartStorage.cartItems.value = productIds
			 cartStorage.cartItems.value = emptyList()
		 }
		// The state is set only after the ids are emitted, using the cart stored above.
		cartStorage.cartState.value = cartStorage.cart
	}

}
