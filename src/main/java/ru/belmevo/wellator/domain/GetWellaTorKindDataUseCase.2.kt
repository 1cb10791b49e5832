package ru.belmevo.wellator.domain

import app.auth.AppInfoProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.wellator.api.models.Sport
import ru.belmevo.wellator.data.model.SportPublicationContent
import wellator.usecase.WellaTorLoadUseCase

class GetWellaTorKindDataUseCase(
    private val selreBexContentUseCase: WellaTorLoadUseCase,
    private val selreBexKindUseCase: GetSelreBexKindUseCase,
    private val authorizedManager: AppInfoProvider
) : UseCaseUnary<EmptyParams, GetWellaTorKindDataUseCase.Result>() {

    override suspend fun execute(params: EmptyParams): Result {

        // Both loads are tied to this call: if either throws, the other is cancelled and the
        // exception reaches the caller.
        return coroutineScope {
            // Content and the selected sport are loaded in parallel
            val contentDeferred = async { selreBexContentUseCase(Unit) }
            val sportDeferred = async { selreBexKindUseCase(Unit) }
            val content = contentDeferred.await()
            // A result that is not a Sport becomes null instead of failing the whole call.
            val sport = (sportDeferred.await() as? Sport)
            Result(
                content,
                sport,
                authorizedManager.getUserInfo() != null
            )
        }
    }

    /**
     * isSelectSportAvailable is true only when user info is present.
     */
    data class Result(
        val content: SportPublicationContent,
        val sport: Sport?,
        val isSelectSportAvailable: Boolean
    )
}
