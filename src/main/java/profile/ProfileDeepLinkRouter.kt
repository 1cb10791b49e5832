/*
 * Turns profile-related deep links into navigation commands. isSupported checks whether a URL
 * starts with a known prefix. createScreen picks a target through an ordered chain of prefix
 * checks and gates most targets on sign-in through applySignInGate. It then wraps the result in a
 * Stack, with the profile graph first when onboarding is not completed.
 */
package profile

import app.phone.SearchHistoryStore
import app.profile.ProfileViewContract
import app.profile.SignInActions
import extensions.orEmptyString
import java.net.URI
import java.net.URLDecoder
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileDeepLinkRouter(
    private val profileFeatureToggle: ProfileFeatureToggle,
    private val navigationApi: SignInActions,
    private val externalNavigationDestinations: ExternalIntentFactory,
    private val coreConfig: SearchHistoryStore
) : ProfileViewContract {

    override fun isSupported(url: String): Boolean {
        val allLinks = mutableListOf<String>()
        allLinks.addAll(ProfileDeepLinks.profileLinks)
        allLinks.add("belmevo://profile/bonuses")
        allLinks.addAll(ProfileDeepLinks.promoLinks)
        allLinks.add("belmevo://pro-invitation")
        allLinks.addAll(ProfileDeepLinks.authLinks)
        allLinks.add("belmevo://create_appeal")
        allLinks.add("belmevo://notifications")
        allLinks.add("belmevo://commercial")
        allLinks.add("belmevo://rewards")
        allLinks.add("belmevo://profile/virtual_card")

        return allLinks.any { url.startsWith(it) }
    }

    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(url: String, isAuthorized: Boolean, isOnboardingCompleted: Boolean): NavigationCommand {
        // Prefixes overlap, so the order of the branches matters: virtual_card is checked before
        // the profile links, and the future and bonuses promo links before the plain promo link.
        val signCommand: NavigationCommand? = when {
            url.startsWith("belmevo://profile/virtual_card") -> applySignInGate(isAuthorized, isOnboardingCompleted, navigationApi.getEmptyQrViewer())

            ProfileDeepLinks.profileLinks.any { it.contains(url) } -> {
                if (isOnboardingCompleted) navigationApi.getProfileGraph() else null
            }

            ProfileDeepLinks.authLinks.any { url.startsWith(it) } -> {
                // Users who are not signed in get the full sign-up flow. Signed-in users reach the
                // profile graph only after onboarding, and otherwise get nothing.
                val base = if (!isAuthorized) navigationApi.getAuthGraph(SignInMode.APP_FULL_SIGN_UP_FLOW)
                else if (isOnboardingCompleted) navigationApi.getProfileGraph() else null
                base
            }

            ProfileDeepLinks.promoLinks.any { url.startsWith(it) } -> {
                val target = when {
                    url.startsWith("belmevo://profile/promo/future") -> navigationApi.getPromoCodesInPromoCodesMode()
                    url.startsWith("belmevo://profile/promo/bonuses") -> navigationApi.getPromoCodesInBonusesMode()
                    else -> navigationApi.getPromoCodes()
                }
                applySignInGate(isAuthorized, isOnboardingCompleted, target)
            }

            url.startsWith("belmevo://profile/bonuses") -> {
                applySignInGate(isAuthorized, isOnboardingCompleted, navigationApi.getBonusProgram())
            }

            url.startsWith("belmevo://pro-invitation") -> {
                // The token is everything after token=, including any later query parameters. When
                // sign-in is not allowed or the token is missing, the link is rewritten to https
                // on the base domain and opened through a chooser.
                if (profileFeatureToggle.isSignInAllowed() && url.contains("token=") && url.substringAfter("token=").isNotBlank()) {
                    navigationApi.getSportsmanWelsarix(url.substringAfter("token="))
                } else {
                    val proInvitationUrl = "https://${coreConfig.getBaseDomain()}/" + url.replace("${coreConfig.getAppScheme()}://", "")
                    externalNavigationDestinations.createOpenWithChooser(proInvitationUrl)
                }
            }

            url.startsWith("belmevo://notifications") -> navigationApi.getNotifications()

            url.startsWith("belmevo://commercial") -> {
                // The contact screen is stacked before the commercial screen only when onboarding
                // is not completed.
                val commands = listOfNotNull(
                    if (isOnboardingCompleted) null else navigationApi.getProfileContact(),
                    navigationApi.getCommercial()
                )
                NavigationCommand.Stack(commands)
            }

            url.startsWith("belmevo://create_appeal") -> {
                val appealCode = url.getQueryParameter("appealCode")
                val orderNumber = url.getQueryParameter("orderNumber")
                navigationApi.getCreateAppeal(appealCode, orderNumber)
            }

            url.startsWith("belmevo://rewards") -> {
                // With the remote rewards flag off, the target is null, so a signed-in user gets
                // only the hint or an empty Stack.
                val target = if (profileFeatureToggle.remoteConfigManager.getConfiguration().rewardsEnabled) {
                    navigationApi.getRewards()
                } else null
                applySignInGate(isAuthorized, isOnboardingCompleted, target)
            }

            else -> null
        }

        // Activity2 commands are returned as they are, without the Stack and without the
        // profile-graph hint.
        if (signCommand is NavigationCommand.Activity2) {
            return signCommand
        }

        // A Stack gives its commands, and any other command that is not a DeepLink is dropped. A link
        // from outside (the flag false) gets the hint, the profile tab, first, below the link's own
        // screens, as the other handlers put their root first: Stack(a, b) becomes hint, a, b.
        val result = listOfNotNull(if (!isOnboardingCompleted) navigationApi.getProfileGraph() else null) + (signCommand?.let { c ->
            when (c) {
                is NavigationCommand.Stack -> c.navCommands
                else -> listOfNotNull(c as? NavigationCommand.DeepLink)
            }
        } ?: emptyList())

        // When there is no command and onboarding is completed, this is an empty Stack.
        return NavigationCommand.Stack(result)
    }

    private fun applySignInGate(isAuthorized: Boolean, isOnboardingCompleted: Boolean, next: NavigationCommand?): NavigationCommand? {
        // A user who is not signed in gets the profile graph once onboarding is completed, and
        // null otherwise. A signed-in user gets next, which may itself be null.
        return if (!isAuthorized) {
            if (isOnboardingCompleted) navigationApi.getProfileGraph() else null
        } else next
    }

    companion object {
        /**
         * Splits the query on & and each pair on its first =, then URL-decodes both sides as
         * UTF-8. A duplicate key keeps its last value. A missing query or key gives an empty
         * string.
         */
        private fun String.getQueryParameter(key: String): String {
            val uri = URI.create(this)

            var jsonData = (uri.query ?: return "").split("&").map {
                val index = it.indexOf("=")

                val keyItem = URLDecoder.decode(it.substring(startIndex = 0, endIndex = index), Charsets.UTF_8.name())
                val valueItem = URLDecoder.decode(it.substring(startIndex = index + 1), Charsets.UTF_8.name())
                keyItem to valueItem
            }.toMap()

            return jsonData.get(key).orEmptyString()
        }
    }
}
