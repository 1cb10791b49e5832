// Stands in for the VK ID kit's configuration (com.vk.auth.internal.AuthLibConfig, not in the tree, not served): what
// the host app hands the kit when it sets it up (the app never does). Only what AuthLibBridge and the kit's screen base
// read: [authUiManager] the avatar loader, [clientDataLoader] loads the host app's icon into a screen's client_icon; [signUpDataHolder] the sign-up data under way;
// [validationRouter] the host's router the kit's phone-validation screens open their next screens through.
package com.vk.auth.internal

import android.content.Context
import android.widget.ImageView
import app.auth.ui.AvatarLoader
import app.auth2.ValidationRouterListener
import app.auth.events.ApiCatalogItem
import app.auth.events.ItemBinding
import com.vk.auth.main.AuthModel
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SignUpDataHolder
import com.vk.auth.oauth.OAuthManager

class AuthLibConfig(
    val context: Context,
    val authClass: Class<*>,
    val authStatSender: AuthStatSender?,
    val oAuthManager: OAuthManager,
    val authModel: AuthModel,
    val appConfig: ApiCatalogItem?,
    val featureConfig: ItemBinding?,
    val authUiManager: AvatarLoader,
    val clientDataLoader: ClientIconLoader,
) {
    /** The sign-up data of the sign-in under way (its meta info among them), when one is. */
    var signUpDataHolder: SignUpDataHolder? = null

    /** The host's router of the phone-validation screens (change the phone, enter the SMS code). */
    lateinit var validationRouter: ValidationRouterListener

    fun interface ClientIconLoader {
        fun loadIcon(view: ImageView)
    }
}
