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
    override fun getTitle(): DeepLink = context.getString(R.string.deep_link_to_edit_profile).toDeepLink()
    /**
     * getSubtitle and getError share one template and differ only in the mode string, BONUSES or
     * PROMO_CODES.
     */
    override fun getSubtitle(): DeepLink =
        context.getString(R.string.deep_link_to_promo_codes_mode_template, "BONUSES").toDeepLink()
    override fun getHint(): DeepLink = context.getString(R.string.deep_link_to_profile_graph).toDeepLink()
    override fun getError(): DeepLink =
        context.getString(R.string.deep_link_to_promo_codes_mode_template, "PROMO_CODES").toDeepLink()
    override fun getEmptyState(): DeepLink = context.getString(R.string.deep_link_to_commercial).toDeepLink()
    /**
     * The SignInMode value is inserted by string formatting, so its toString text ends up in the
     * link.
     */
    override fun getModeTitle(mode: SignInMode): DeepLink =
        context.getString(R.string.deep_link_to_welcome_welsarix_template, mode).toDeepLink()
    /**
     * A null mode fills the second template argument with an empty string rather than the text
     * "null".
     */
    override fun getFormattedMessage(qrCodeText: String, mode: Int?): DeepLink =
        context.getString(R.string.deep_link_to_qr_viewer_template, qrCodeText, mode?.toString().orEmpty()).toDeepLink()
    override fun getRetry(): DeepLink = context.getString(R.string.deep_link_to_bonus_program_fragment).toDeepLink()
    override fun getModeAction(mode: SignInMode): DeepLink =
        context.getString(R.string.deep_link_to_auth_graph_template, mode).toDeepLink()
    override fun getCancel(): DeepLink = context.getString(R.string.deep_link_to_profile_contact).toDeepLink()
    override fun getConfirm(): DeepLink = context.getString(R.string.deep_link_to_rewards).toDeepLink()
    override fun getNext(): DeepLink = context.getString(R.string.deep_link_to_promo_codes).toDeepLink()
    override fun getBack(): DeepLink = context.getString(R.string.deep_link_to_notifications).toDeepLink()
    /**
     * orderNumber is passed before appealCode, so the template's first placeholder gets the order
     * number despite the parameter order.
     */
    override fun getCombinedMessage(appealCode: String, orderNumber: String): DeepLink =
        context.getString(R.string.deep_link_to_create_appeal_template, orderNumber, appealCode).toDeepLink()
    override fun getClose(): DeepLink = context.getString(R.string.deep_link_to_qr_viewer_empty).toDeepLink()
    override fun getByKey(token: String): DeepLink =
        context.getString(R.string.deep_link_sportsman_welsarix_template, token).toDeepLink()
}
