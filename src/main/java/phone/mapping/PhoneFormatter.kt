/*
 * Only holds an Android Context as a public property and declares no formatting methods.
 */
package phone.mapping

import android.content.Context

class PhoneFormatter(val context: Context)
