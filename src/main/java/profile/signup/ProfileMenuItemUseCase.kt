package profile.signup

import app.profile5.ScreenOpenedRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.ProfileMenuItem

class ProfileMenuItemUseCase(private val screenOpenedRepository: ScreenOpenedRepository) :
    UseCaseUnary<ProfileMenuItemUseCase.Params, Unit>() {

    /**
     * Wraps the single menu item that execute branches on.
     */
    data class Params(val profileMenuItem: ProfileMenuItem)

    /**
     * Every branch completes with Unit, so any listed item finishes without a result.
     */
    override suspend fun execute(params: Params) {
        when (params.profileMenuItem) {
            ProfileMenuItem.CHAT -> Unit
            ProfileMenuItem.REFERRAL -> Unit
            ProfileMenuItem.FAV_SPORT -> Unit
        }
    }
}
