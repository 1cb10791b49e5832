/*
 * Gson model holding a single invoice number string under the key invoiceNumber.
 */
package app.egc.api

import com.google.gson.annotations.SerializedName

class ApiInvoiceNumber(
    @SerializedName("invoiceNumber") val invoiceNumber: String = "invoiceNumber"
)
