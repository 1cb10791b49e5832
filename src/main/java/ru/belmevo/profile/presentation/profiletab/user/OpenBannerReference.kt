/*
 * Forwards a profile banner to the view model's openBanner wherever a banner callback is expected.
 */
package ru.belmevo.profile.presentation.profiletab.user

import app.profile.model.ProfileBanner

class OpenBannerReference(private val viewModel: UserProfileViewModel) : (ProfileBanner) -> Unit {
    override fun invoke(banner: ProfileBanner) {
        viewModel.openBanner(banner)
    }
}
