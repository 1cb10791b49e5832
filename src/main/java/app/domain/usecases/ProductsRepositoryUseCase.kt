package app.domain.usecases

import app.catalog.data.ProductRepository
import usecase.EmptyParams
import ru.belmevo.catalog.data.model.ProductListViewType as ProductListAdapterType
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ProductsRepositoryUseCase(private val productsRepository: ProductRepository)
    : UseCaseUnary
<EmptyParams, ProductListAdapterType?>() {
    // Takes no input; the override narrows the declared nullable result to a non-null type (grid
    // until a type has been saved).
    override suspend fun execute(params: EmptyParams): ProductListAdapterType {
        return productsRepository.getProductListViewType() ?: ProductListAdapterType.GRID
    }
}
