/*
 * Pairs a URL with a flag telling whether it opens as a dialog.
 */
package app.document2

data class DocumentUrlMap(
    val url: String,
    val isDialog: Boolean
)
