/*
 * Wraps a single string so it gets data-class value equality.
 */
package app.qrcode

data class Text(
    val value: String,
)
