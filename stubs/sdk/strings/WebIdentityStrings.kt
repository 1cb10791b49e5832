// Stands in for the VK kit's identity texts (renamed package strings, not served): a section title of the identity
// list by its type ("phone", "email", "address").
package strings

import android.content.Context
import kz.belmevo.android.app.R

object WebIdentityStrings {
    fun getTitle(context: Context, type: String): String = when (type) {
        "phone" -> context.getString(R.string.vk_identity_phones)
        "email" -> context.getString(R.string.vk_identity_emails)
        "address" -> context.getString(R.string.vk_identity_addresses)
        else -> context.getString(R.string.vk_identity_other)
    }
}
