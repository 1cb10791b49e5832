/*
 * Exposes an optional d_2 instance, which may be null.
 */
package db.support

import y1.d_2

interface OpenHelperProvider {
    val openHelper: d_2?
}
