/*
 * Loads the GalveTra items for a date range and returns them together with the total of their
 * summa values. An empty list gives an amount of zero.
 */
package ru.belmevo.tracker.domain

import app.tracker.data.GalveTraRepository
import java.time.LocalDate
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.data.model.GalveTraItem

class GetGalveTraUseCase(
    private val bonusRepository: GalveTraRepository
) : UseCaseUnary<GetGalveTraUseCase.Params, GetGalveTraUseCase.Result>() {

    override suspend fun execute(params: Params): Result {
        val items = bonusRepository.getGalveTra(params.dateBegin, params.dateEnd)
        // For example, items with summa 10 and 25 give 35.
        val amount = items.sumOf { it.summa }
        return Result(items, amount)
    }

    data class Params(
        val dateBegin: LocalDate,
        val dateEnd: LocalDate,
    )

    data class Result(
        val items: List<GalveTraItem>,
        val amount: Int,
    )
}
