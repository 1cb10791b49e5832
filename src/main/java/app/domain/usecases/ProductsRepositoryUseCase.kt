package app.domain.usecases

import app.catalog.data.ProductRepository
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ProductsRepositoryUseCase(private val productsRepository: ProductRepository)
    : UseCaseUnary
<EmptyParams, ProductListAdapterType?>() {
    // Takes no input; the override narrows the declared nullable result to a non-null type.
    override suspend fun execute(params: EmptyParams): ProductListAdapterType {
        return productsRepository.getProductListViewType()
    }
}
