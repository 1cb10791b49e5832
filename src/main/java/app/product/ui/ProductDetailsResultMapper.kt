/*
 * Maps a new result into a product-with-details result, reusing the details held in the captured
 * earlier state. Loading passes through as loading; if the earlier state holds no value the output
 * is an error. Otherwise a success or an error both yield Success, built from the earlier details
 * and, where given, the new product.
 */
package app.product.ui

import androidx.arch.core.util.Function
import app.catalog.ProductWithDetails
import app.error4.ErrorMapper
import app.result.Result2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductViewModel

class ProductDetailsResultMapper<Input, Output>(
    private val viewModel: ProductViewModel,
    private val state: Result2<*>,
    private val product: Product?
) :

    Function<Input, Output> {

    override fun apply(input: Input): Output {

        val result = input as Result2<*>
        val mappedState =
            if (result is Result2.Loading) Result2.loading()
            else {

                // Throws ClassCastException if the earlier state's value is anything other than a
                // ProductWithDetails or null.
                val previousProductDetails = state.valueOrNull as ProductWithDetails?

                if (previousProductDetails == null) {
                    val throwable = Exception("productWithDetails is null")
                    Result2.Error(throwable, null, ErrorMapper.fromThrowable(throwable))
                } else if (result is Result2.Success<*>) {
                    // A true result keeps the previous product, otherwise the current product replaces it
                    val productWithDetails =
                        if ((result.valueOrNull as Boolean?) == true) previousProductDetails
                        else if (product != null) ProductWithDetails(product, previousProductDetails.details)
                        else previousProductDetails

                    Result2.Success(productWithDetails, null)
                } else if (result is Result2.Error<*>) {
                    // An error in the new result is not surfaced; e.g. with a product given, the
                    // output is Success of that product with the earlier details.
                    val productWithDetails =
                        if (product != null) ProductWithDetails(product, previousProductDetails.details)
                        else previousProductDetails

                    Result2.Success(productWithDetails, null)
                } else Result2.loading()
            }

        return mappedState as Output
    }
}
