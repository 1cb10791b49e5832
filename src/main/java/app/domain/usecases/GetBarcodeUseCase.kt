/*
 * Turns a barcode string into a bitmap through the barcode generator, and returns null whenever
 * the generator returns null.
 */
package app.domain.usecases

import android.graphics.Bitmap
import ru.belmevo.catalog.managers.BarcodeGenerator
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetBarcodeUseCase(
    val barcodeGenerator: BarcodeGenerator
) : UseCaseUnary<GetBarcodeUseCase.Params, Bitmap?>() {

    override suspend fun execute(params: Params): Bitmap? {
        return barcodeGenerator.generateBarcodeBitmap(params.barcode)
    }

    data class Params(
        val barcode: String
    )
}
