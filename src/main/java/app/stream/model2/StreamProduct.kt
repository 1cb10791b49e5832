/*
 * Product shown in a stream, with a mutable analytics position that Gson serialization leaves out.
 */
package app.stream.model2

import com.google.gson.annotations.SerializedName

data class StreamProduct(
    val id: String,
    val price: Int,
    val discount: Int,
    val name: String,
    @Transient
    val analytic: Analytic = Analytic()
) {

    data class Analytic(
        @SerializedName("position")
        var position: Int = 0
    ) {
        // Positions are reported one-based
        fun nextPosition() = position + 1
    }

}
