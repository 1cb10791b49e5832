package app.domain.usecases

import app.catalog.data.ProductRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import java.io.File

class UploadPhotoUseCase(private val repository: ProductRepository)
    : UseCaseUnary<UploadPhotoUseCase.Params, UploadImage.UploadImageResponse?>() {
    data class Params(val photo: File)

    /**
     * A null response is passed to the caller unchanged; the file is handed over as given.
     */
    override suspend fun execute(params: Params): UploadImage.UploadImageResponse? =
        repository.uploadProductImage(params.photo)
}
