/*
 * Reports, for three profile menu items, whether each related screen has been opened, reading
 * every flag from the repository anew on each call; the params value is not used.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ScreenOpenedRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.ProfileMenuItem

class ProfileMenuItemsUseCase(
    val screenOpenedRepository: ScreenOpenedRepository
) : UseCaseUnary<InstanceHolder, Map<ProfileMenuItem, Boolean>>() {

    override suspend fun execute(params: InstanceHolder) = mapOf(
        ProfileMenuItem.CHAT to screenOpenedRepository.isSupportChatOpened(),
        ProfileMenuItem.REFERRAL to screenOpenedRepository.isReferralProgramOpened(),
        ProfileMenuItem.FAV_SPORT to screenOpenedRepository.isSelreBexKindOpened()
    )
}
