/*
 * EventContext subtype pairing a list of PgSpec with one PgProductBasic; unlike its siblings it is
 * a plain class, so it gets no generated equals or copy.
 */
package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgProductSpecs(

    @SerializedName("specs")
    val specs: List<PgSpec>,

    @SerializedName("product")
    val product: PgProductBasic
): EventContext()
