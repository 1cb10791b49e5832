/*
 * Holds the state for the add-to-cart helper screen. addToCart wraps one product and its SKU into
 * a use-case request and sends the resulting flow to an event stream that the screen observes.
 * Each public property is the same object as its private counterpart, and both are assigned in
 * init.
 */
package cart.helper

import app.catalog.ProductWithDetails
import app.catalog.ProductWithSku
import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.domain.AddProductsToCartUseCase
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

public class AddToCartHelperViewModel(
   val getProductByIdUseCase: GetProductByIdUseCase,
   val inDestinations: AppScreenArgsHolder,
   private val addProductsToCartUseCase: AddProductsToCartUseCase
) : BaseViewModel() {
   final val mutableAddToCartState: MutableLiveEvent<Result2<ProductWithDetails>>
   public final val addToCartState: MutableLiveEvent<Result2<ProductWithDetails>>


   private final val mutableAddToCartResult: MutableLiveEvent<Result2<Unit>>
   public final val addToCartResult: MutableLiveEvent<Result2<Unit>>


   public fun addToCart(product: Product, sku: ProductSku) {
      // The list always has exactly one element, and the true flag is passed to the use case
      // unchanged.
      val params = AddProductsToCartUseCase.Params(listOf(ProductWithSku(product, sku)), true)
      val addToCartFlow = this.addProductsToCartUseCase.executeFlow(params, null)
      // The flow goes to launchLoadData with mutableAddToCartResult as its target, and observers
      // read that same instance through addToCartResult.
      launchLoadData(this.mutableAddToCartResult, addToCartFlow)
   }

   init {
      this.mutableAddToCartState = MutableLiveEvent()
      this.addToCartState = this.mutableAddToCartState
      this.mutableAddToCartResult = MutableLiveEvent()
      this.addToCartResult = this.mutableAddToCartResult
   }
}
