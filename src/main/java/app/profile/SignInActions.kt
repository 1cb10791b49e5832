package app.profile

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Every method returns a navigation deep link to one of the profile part's screens, so callers
 * navigate with the result.
 */
interface SignInActions {

    fun getEditProfile(): NavigationCommand.DeepLink

    fun getPromoCodesInBonusesMode(): NavigationCommand.DeepLink

    fun getProfileGraph(): NavigationCommand.DeepLink

    fun getPromoCodesInPromoCodesMode(): NavigationCommand.DeepLink

    fun getCommercial(): NavigationCommand.DeepLink

    fun getWelcomeWelsarix(mode: SignInMode): NavigationCommand.DeepLink

    /**
     * mode is nullable. Implementations must accept a call without it.
     */
    fun getQrViewer(qrCodeText: String, mode: Int?): NavigationCommand.DeepLink

    fun getBonusProgram(): NavigationCommand.DeepLink

    fun getAuthGraph(mode: SignInMode): NavigationCommand.DeepLink

    fun getProfileContact(): NavigationCommand.DeepLink

    fun getRewards(): NavigationCommand.DeepLink

    fun getPromoCodes(): NavigationCommand.DeepLink

    fun getNotifications(): NavigationCommand.DeepLink

    fun getCreateAppeal(appealCode: String, orderNumber: String): NavigationCommand.DeepLink

    fun getEmptyQrViewer(): NavigationCommand.DeepLink

    fun getSportsmanWelsarix(token: String): NavigationCommand.DeepLink
}
