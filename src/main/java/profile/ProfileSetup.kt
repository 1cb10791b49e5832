/*
 * Building this object calls profileConfig.configure() once, from its init block.
 */
package profile

import android.content.Context

class ProfileSetup(
    context: Context,
    profileConfig: ProfileConfigurator,
    @Suppress("UNUSED_PARAMETER") profileFeatureToggleImpl: ProfileFeatureToggle
) {

    init {
        profileConfig.configure()
    }
}
