package deeplink3

import android.content.Intent

/** Where a chat's messenger links go (ExternalLinkViewModel): an intent that opens the link outside the web view. */
interface ExternalLinkDestinations {
    fun createActivityIntent(url: String): Intent
}
