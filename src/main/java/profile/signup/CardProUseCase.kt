package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ProfileContactStore
import profiledata.SportsmanListData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CardProUseCase(private val cardProRepository: ProfileContactStore) :
    UseCaseUnary<InstanceHolder, SportsmanListData>() {

    /** The club-pro card's sportsmen and how many it may have (v1/cardPro/sportsmanList); params are ignored. */
    override suspend fun execute(params: InstanceHolder) =
        cardProRepository.getSportsmanList()
}
