/*
 * Loads publication content and, for signed-in users, the chosen sport at the same time inside one
 * coroutineScope, then joins both into a Result. Two known error codes from the sport call become
 * a null sport, and one of them also clears isSelectSportAvailable.
 */
package ru.belmevo.wellator.domain

import app.auth.AppInfoProvider as AuthorizedManager
import app.error4.ErrorMapper
import wellator.usecase.WellaTorLoadUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.wellator.api.models.Sport
import ru.belmevo.wellator.data.model.SportPublicationContent
import app.media.metadata.InstanceHolder

class GetWellaTorKindDataUseCase(
    private val selreBexContentUseCase: WellaTorLoadUseCase,
    private val selreBexKindUseCase: GetSelreBexKindUseCase,
    private val authorizedManager: AuthorizedManager,
) : UseCaseUnary<Unit, GetWellaTorKindDataUseCase.Result>() {

    override suspend fun execute(params: Unit): Result = coroutineScope {
        // Only the sport coroutine sets this to false; it is read after both awaits, so that write
        // has finished by then.
        var isSelectSportAvailable = true

        val sportContentDeferred = async {
            selreBexContentUseCase.run {
                wellaTorRepository.getPublicationContent()
            }
        }

        // Signed-out users send no sport request, so sport is null and isSelectSportAvailable
        // stays true.
        val sportDeferred: Deferred<Sport?>? =
            if (authorizedManager.isSignedIn()) {
                async {
                    try {
                        selreBexKindUseCase.execute(InstanceHolder).sport
                    } catch (ex: Throwable) {
                        val errorResolver = ErrorMapper.fromThrowable(ex).code

                        // Any other code is rethrown, which fails the coroutineScope and cancels
                        // the content request too.
                        when (errorResolver) {
                            "USER_IS_ANONYM" -> null
                            "SELECT_SPORT_IS_NOT_AVAILABLE" -> {
                                isSelectSportAvailable = false
                                null
                            }

                            else -> throw ex
                        }
                    }
                }
            } else null

        val sportContent = sportContentDeferred.await()
        val sport = sportDeferred?.await()

        Result(
            content = sportContent,
            sport = sport,
            isSelectSportAvailable = isSelectSportAvailable,
        )
    }

    data class Result(
        val content: SportPublicationContent,
        val sport: Sport?,
        val isSelectSportAvailable: Boolean,
    )
}
