/*
 * Checks a weight against the inclusive range 20..200 and returns it together with the result: 20
 * and 200 pass, while 19 and 201 fail.
 */
package app.trainings.di

import app.trainings.ui.ValidateWeightResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class WeightValidationUseCase :
    UseCaseUnary<WeightValidationUseCase.Params, ValidateWeightResult>() {
    data class Params(val weight: Int)

    override suspend fun execute(params: Params): ValidateWeightResult {
        return ValidateWeightResult(
            weight = params.weight,
            isValid = params.weight in 20..200
        )
    }
}
