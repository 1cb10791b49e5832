/*
 * Supplies the dashboard with at most the first three prizes from the full prize list, in that
 * list's order.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import bday.usecase.QuizRepositoryUseCase as GetAllPrizesUseCase

class GetDashboardPrizesUseCase(
    private val getAllPrizesUseCase: GetAllPrizesUseCase
) : UseCaseUnary<InstanceHolder, List<Prize>>() {

    override suspend fun execute(params: InstanceHolder): List<Prize> {
        // take(3) returns fewer items when the list is shorter, and an empty list when there are
        // none.
        return getAllPrizesUseCase.execute(params).take(3)
    }
}
