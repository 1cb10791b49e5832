/*
 * Builds navigation DeepLink objects for profile, promo code, bonus, auth, QR viewer, appeal and
 * other screens by reading URI strings from the app's string resources and converting each one
 * with toDeepLink. Methods without parameters read a fixed resource, while methods with parameters
 * fill a format-string resource with their arguments first. Each call reads from the held Context
 * again, so no link is cached between calls.
 */
package app.deeplink3

import android.content.Context
import app.profile.SignInActions
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Реализация фабрики диплинков
 */
class DeepLinkFactory(private val context: Context) : SignInActions {
    override fun getEditProfile(): DeepLink = context.getString(R.string.deep_link_to_edit_profile).toDeepLink()
    /**
     * getPromoCodesInBonusesMode and getPromoCodesInPromoCodesMode share one template and differ
     * only in the mode string, BONUSES or PROMO_CODES.
     */
    override fun getPromoCodesInBonusesMode(): DeepLink =
        context.getString(R.string.deep_link_to_promo_codes_mode_template, "BONUSES").toDeepLink()
    override fun getProfileGraph(): DeepLink = context.getString(R.string.deep_link_to_profile_graph).toDeepLink()
    override fun getPromoCodesInPromoCodesMode(): DeepLink =
        context.getString(R.string.deep_link_to_promo_codes_mode_template, "PROMO_CODES").toDeepLink()
    override fun getCommercial(): DeepLink = context.getString(R.string.deep_link_to_commercial).toDeepLink()
    /**
     * The mode object is passed as a format argument, so the template receives its string form.
     */
    override fun getWelcomeWelsarix(mode: SignInMode): DeepLink =
        context.getString(R.string.deep_link_to_welcome_welsarix_template, mode).toDeepLink()
    /**
     * A null mode becomes an empty string. For example, mode 3 fills "3", and null fills "", which
     * leaves that slot blank in the link.
     */
    override fun getQrViewer(qrCodeText: String, mode: Int?): DeepLink =
        context.getString(R.string.deep_link_to_qr_viewer_template, qrCodeText, mode?.toString().orEmpty()).toDeepLink()
    override fun getBonusProgram(): DeepLink = context.getString(R.string.deep_link_to_bonus_program_fragment).toDeepLink()
    override fun getAuthGraph(mode: SignInMode): DeepLink =
        context.getString(R.string.deep_link_to_auth_graph_template, mode).toDeepLink()
    override fun getProfileContact(): DeepLink = context.getString(R.string.deep_link_to_profile_contact).toDeepLink()
    override fun getRewards(): DeepLink = context.getString(R.string.deep_link_to_rewards).toDeepLink()
    override fun getPromoCodes(): DeepLink = context.getString(R.string.deep_link_to_promo_codes).toDeepLink()
    override fun getNotifications(): DeepLink = context.getString(R.string.deep_link_to_notifications).toDeepLink()
    /**
     * The template receives orderNumber as its first argument and appealCode as its second, the
     * reverse of the parameter order.
     */
    override fun getCreateAppeal(appealCode: String, orderNumber: String): DeepLink =
        context.getString(R.string.deep_link_to_create_appeal_template, orderNumber, appealCode).toDeepLink()
    override fun getEmptyQrViewer(): DeepLink = context.getString(R.string.deep_link_to_qr_viewer_empty).toDeepLink()
    override fun getSportsmanWelsarix(token: String): DeepLink =
        context.getString(R.string.deep_link_sportsman_welsarix_template, token).toDeepLink()
}
