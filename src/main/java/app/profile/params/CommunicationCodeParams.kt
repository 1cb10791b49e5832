/*
 * Gson request body carrying a single nullable communicationCode field.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

class CommunicationCodeParams(
    @SerializedName("communicationCode")
    val communicationCode: String?
)
