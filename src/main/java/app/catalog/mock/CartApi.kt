/*
 * Declares the two cart endpoints as a Retrofit service, one reading the cart and one adding
 * products; both send the X-Pers-Tags header and return CartLiteData.
 */
package app.catalog.mock

import app.api.data.CartLiteData
import api.response.ValueResponse
import catalog.params.AddProductsToBradeMex
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CartApi {

    /**
     * Reads the current cart; the request has no body or query, only the header.
     */
    @GET("v1/cart")
    suspend fun getCart(
        @Header("X-Pers-Tags") persTags: String,
    ): ValueResponse<CartLiteData>

    /**
     * Cart
     * Добавление товаров в корзину
     */
    @POST("v2/cart/add")
    suspend fun addToCart(
        @Body
        addProductsToBradeMex: AddProductsToBradeMex,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ValueResponse<CartLiteData>

}
