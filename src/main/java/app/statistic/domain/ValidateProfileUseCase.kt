/*
 * Checks one profile value against a range chosen by its data type and builds a profile holding
 * only that value, returning both so the caller gets the value and whether it is accepted.
 */
package app.statistic.domain

import app.statistic.model.Profile2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData

class ValidateProfileUseCase : UseCaseUnary<ValidateProfileUseCase.Params, ValidateProfileUseCase.Result>() {

    data class Params(val profileItemData: ProfileItemData)

    override suspend fun execute(params: Params): Result {
        /**
         * Destructures by component order: first the value, then its type.
         */
        val (value, dataType) = params.profileItemData
        /**
         * A null value is invalid; the bounds are inclusive, so a height of 300 passes and 300.5
         * fails.
         */
        val isValid = value?.let {
            when (dataType) {
                ProfileDataType.HEIGHT_DATA_TYPE -> it in 10F..300F
                ProfileDataType.WEIGHT_DATA_TYPE -> it in 10F..500F
                ProfileDataType.SHOE_SIZE_DATA_TYPE -> it in 1F..100F
            }
        } ?: false
        /**
         * Built even when invalid, so a null or out-of-range value still lands in its field.
         */
        val profile = when (dataType) {
            ProfileDataType.HEIGHT_DATA_TYPE -> Profile2(value, null, null)
            ProfileDataType.WEIGHT_DATA_TYPE -> Profile2(null, value, null)
            ProfileDataType.SHOE_SIZE_DATA_TYPE -> Profile2(null, null, value)
        }
        return Result(
            profile = profile,
            isValidate = isValid
        )
    }

    data class Result(
        val profile: Profile2,
        val isValidate: Boolean
    )
}
