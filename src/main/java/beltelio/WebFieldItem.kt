/*
 * Holds a named, titled field as a WebItem whose layout the caller chooses.
 */
package beltelio

class WebFieldItem(
    val fieldName: String,
    val fieldTitle: String,
    layout: Int,
) : WebItem(layout)
