/*
 * Holds an identity type string as a WebItem whose layout the caller chooses.
 */
package beltelio

class WebIdentityTypeLayoutItem(
    val identityType: String,
    layout: Int,
) : WebItem(layout)
