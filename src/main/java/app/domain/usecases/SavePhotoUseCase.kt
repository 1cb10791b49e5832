/*
 * Uploads a question photo file through the review paging repository and returns the string the
 * repository produces for it.
 */
package app.domain.usecases

import app.catalog.data.ReviewPagingRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import java.io.File

class SavePhotoUseCase(private val repository: ReviewPagingRepository) :
    UseCaseUnary<SavePhotoUseCase.Params, String>() {
    data class Params(val photo: File)

    override suspend fun execute(params: Params): String = repository.uploadQuestionPhoto(params.photo)

}
