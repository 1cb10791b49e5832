package barcode

import app.catalog.data.CategoryDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/**
 * Whether the barcode scanner's hint has been shown already (the flag SetBarcodeHelperStatusShownUseCase sets through
 * the catalog source's invalidateCache; hasCachedCategories reads it).
 */
class GetBarcodeHelperShowStatusUseCase(private val catalogRepository: CategoryDataSource) :
    UseCaseUnary<EmptyParams, Boolean>() {

    override suspend fun execute(params: EmptyParams): Boolean = catalogRepository.hasCachedCategories()
}
