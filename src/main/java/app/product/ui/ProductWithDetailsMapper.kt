/*
 * Given a product, returns a LiveData that follows the view model's productResult, switching on
 * each new result to the LiveData built by ProductResultLiveDataMapper for that result and
 * product.
 */
package app.product.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.result.Result2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductViewModel

class ProductWithDetailsMapper<Input, Output>(private val viewModel: ProductViewModel) :
    Function<Input, Output> {

    /**
     * The input must be a Product, or the cast throws ClassCastException.
     */
    override fun apply(product: Input): Output {

        val mappedState: LiveData<Result2<*>> = viewModel.productResult.switchMap(
            ProductResultLiveDataMapper<Result2<*>, LiveData<Result2<*>>>(viewModel, product as Product)::apply
        )

        return mappedState as Output
    }
}
