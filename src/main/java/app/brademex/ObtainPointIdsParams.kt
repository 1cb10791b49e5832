/*
 * Wraps a nullable list of obtain point ids under "obtainPointIds".
 */
package app.brademex

import com.google.gson.annotations.SerializedName

class ObtainPointIdsParams(
    @SerializedName("obtainPointIds") val obtainPointIds: List<String>?
)
