/*
 * Holds an Android Context; the view model resolves strings through it.
 */
package deliveryaddress.ui

import android.content.Context

class AddressContextHolder(val context: Context)
