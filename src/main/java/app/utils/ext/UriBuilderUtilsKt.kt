/*
 * Calls appendEncodedPath with an empty string and returns the same builder for chaining.
 */
package app.utils.ext

import android.net.Uri

fun Uri.Builder.appendEmptyPath(): Uri.Builder = appendEncodedPath("")
