/*
 * Holds the URL to view and an original URL that may be null.
 */
package app.launch

data class WebAppEmbeddedUrl(val viewUrl: String, val originalUrl: String?)
