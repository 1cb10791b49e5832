package usecases

import game.PrizeApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.UserPrize
import usecase.EmptyParams

/** The prizes the user has won (the prizes screen's "my prizes" page, the dashboard's last three). */
class GetUserPrizesUseCase(
    val repository: PrizeApi,
) : UseCaseUnary<EmptyParams, List<UserPrize>>() {

    override suspend fun execute(params: EmptyParams): List<UserPrize> = repository.getUserPrizes()
}
