/*
 * Searches products by a photo file, delegating to the product repository and returning the
 * products data it finds.
 */
package app.domain.usecases

import app.catalog.ProductsData
import app.catalog.data.ProductRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import java.io.File

class UploadPhotoUseCase(private val repository: ProductRepository)
    : UseCaseUnary<UploadPhotoUseCase.Params, ProductsData>() {
    data class Params(val photo: File)

    /**
     * The file is handed over as given.
     */
    override suspend fun execute(params: Params): ProductsData =
        repository.searchProductsByPhoto(params.photo)
}
