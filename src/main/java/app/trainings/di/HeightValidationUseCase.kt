/*
 * Checks a height against the inclusive range 90..230 and returns it together with the result: 90
 * and 230 are valid, while 89 and 231 are not.
 */
package app.trainings.di

import app.trainings.ui.ValidateHeightResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class HeightValidationUseCase :
    UseCaseUnary<HeightValidationUseCase.Params, ValidateHeightResult>() {
    data class Params(val height: Int)

    override suspend fun execute(params: Params): ValidateHeightResult {
        return ValidateHeightResult(
            height = params.height,
            isValid = params.height in 90..230
        )
    }
}
