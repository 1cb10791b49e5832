/*
 * Records that a profile menu item's screen was opened, mapping each ProfileMenuItem value handled
 * below to its own ScreenOpenedRepository setter.
 */
package profile.signup

import app.profile5.ScreenOpenedRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.ProfileMenuItem

class ProfileMenuItemUseCase(private val screenOpenedRepository: ScreenOpenedRepository) :
    UseCaseUnary<ProfileMenuItemUseCase.Params, Unit>() {

    data class Params(val profileMenuItem: ProfileMenuItem)

    /**
     * Records the item's screen as opened.
     */
    override suspend fun execute(params: Params) {
        /**
         * Dispatches on the item itself; each branch calls exactly one repository setter and
         * discards its result, so execute returns Unit whichever branch runs.
         */
        when (params.profileMenuItem) {
            ProfileMenuItem.CHAT -> screenOpenedRepository.setSupportChatOpened()
            ProfileMenuItem.REFERRAL -> screenOpenedRepository.setReferralProgramOpened()
            ProfileMenuItem.FAV_SPORT -> screenOpenedRepository.setSelreBexKindOpened()
        }
    }
}
