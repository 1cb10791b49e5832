/*
 * Base request type that gives a URL and a map from header names to values.
 */
package web.bridge

abstract class PageParams {
    abstract val url: String
    abstract val headers: Map<String, String>
}
