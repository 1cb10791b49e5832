/*
 * Results of a product operation, each carrying the resulting ProductState. Failure adds the
 * throwable.
 */
package ru.belmevo.catalog.presentation.productoperations

import app.error4.ErrorInfo
import app.error4.ErrorMapper

sealed class ProductEffect(
    open val productState: ProductState
) {

    data class Emit(
        override val productState: ProductState
    ) : ProductEffect(productState)

    data class Failure(
        override val productState: ProductState,
        val throwable: Throwable
    ) : ProductEffect(productState) {
        /**
         * Mapped once at construction and left out of equals, hashCode and copy.
         */
        val errorInfo: ErrorInfo = ErrorMapper.fromThrowable(throwable)
    }
}
