/*
 * Gson-mapped discount entry. value is the only field that is non-null and not marked with
 * OmitFromOutput; the four string fields are nullable and marked.
 */
package app.pricing

import app.json3.OmitFromOutput

data class PgDiscount(
      @com.google.gson.annotations.SerializedName("type") @OmitFromOutput val type: String?,
      @com.google.gson.annotations.SerializedName("id") @OmitFromOutput val id: String?,
      @com.google.gson.annotations.SerializedName("code") @OmitFromOutput val code: String?,
      @com.google.gson.annotations.SerializedName("value") val value: Float,
      @com.google.gson.annotations.SerializedName("actionName") @OmitFromOutput val actionName: String?
)
