/*
 * Turns a product result into a LiveData: a success is combined with the view model's
 * personal-price LiveData, each emission mapped by ProductDetailsResultMapper with this result as
 * the earlier state and the given product; any other result is wrapped in a MutableLiveData
 * holding it unchanged.
 */
package app.product.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.result.Result2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductViewModel

class ProductResultLiveDataMapper<Input, Output>(
    private val viewModel: ProductViewModel,
    private val product: Product
) :

    Function<Input, Output> {

    override fun apply(input: Input): Output {

        val result = input as Result2<*>
        val mappedState =
            if (result is Result2.Success<*>) {
                (viewModel.personalPriceLiveData as LiveData<Result2<*>>).map(
                    ProductDetailsResultMapper<Result2<*>, Result2<*>>(
                        viewModel,
                        result,
                        product,
                    )::apply

                )
            } else MutableLiveData(result)

        return mappedState as Output
    }
}
