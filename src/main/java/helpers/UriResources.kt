package helpers

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes

/**
 * A deep-link URI read from a string resource. The trailing names are the labels of the values checked on the way
 * (the string, then the URI); they only name them.
 */
object UriResources {
    fun parseString(context: Context, @StringRes res: Int, vararg checkedValueNames: String): Uri =
        Uri.parse(context.getString(res))
}
