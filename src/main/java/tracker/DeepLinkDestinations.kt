/*
 * Holds only the Context that deep-link handlers read destination strings from.
 */
package tracker

import android.content.Context

public class DeepLinkDestinations(val context: Context) {
}
