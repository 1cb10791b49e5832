// Stands in for the VK ID kit's consent links on its auth model (com.vk.auth.main.AuthModel and the kit's
// AuthLibBridge.authModel, not served), as the tree's ConsentData reads them: the host app gives the kit no terms,
// privacy or custom links, so each is null.
package com.vk.auth.ui.consent

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthModel
import com.vk.auth.main.TermsLink

val AuthLibBridge.authModel: AuthModel get() = getAuthModel()

@Suppress("UNUSED_PARAMETER")
fun AuthModel.getTermsLink(publicName: String): String? = null

@Suppress("UNUSED_PARAMETER")
fun AuthModel.getPrivacyPolicyLink(publicName: String): String? = null

val AuthModel.customLinksProvider: () -> List<TermsLink>? get() = { null }
