/*
 * Holds an identity type string as a WebItem built with the value 4.
 */
package beltelio

class WebIdentityTypeItem(
    val identityType: String
) : WebItem(4)
