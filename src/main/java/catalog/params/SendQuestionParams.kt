/*
 * Gson request body for a product question: text, author name and a hide-my-data flag, plus photo
 * ids and email, which may be null.
 */
package catalog.params

import com.google.gson.annotations.SerializedName as SerializedKey

data class SendQuestionParams(
    @SerializedKey("productId")
    private val productId: String,
    @SerializedKey("photoIds")
    private val photoIds: List<String>?,
    @SerializedKey("text")
    private val text: String,
    @SerializedKey("email")
    private val email: String?,
    @SerializedKey("name")
    private val name: String,
    @SerializedKey("hideMyData")
    private val hideMyData: Boolean
)
