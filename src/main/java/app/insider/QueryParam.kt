/*
 * Typed key-value parameters, each an AnalyticsEventItem. Because the class is sealed, a when over
 * QueryParam can cover all five subclasses without an else.
 */
package app.insider

import price.rules.AnalyticsEventItem

sealed class QueryParam : AnalyticsEventItem {

    /**
     * These are plain classes, not data classes, so instances compare by reference.
     */
    class BooleanParam(
        val key: String,
        val value: Boolean
    ) : QueryParam()

    class DoubleParam(
        val key: String,
        val value: Double
    ) : QueryParam()

    class IntParam(
        val key: String,
        val value: Int
    ) : QueryParam()

    class StringArrayParam(
        val key: String,
        val value: Array<String>
    ) : QueryParam()

    class StringParam(
        val key: String,
        val value: String
    ) : QueryParam()
}
