package app.pricing

import app.json3.OmitFromOutput

/**
 * Only value is non-null; type, id, code and actionName may all be absent.
 */
data class PgDiscounts(
      @pe.b_2("type") @OmitFromOutput val type: String?,
      @pe.b_2("id") @OmitFromOutput val id: String?,
      @pe.b_2("code") @OmitFromOutput val code: String?,
      @pe.b_2("value") val value: Float,
      @pe.b_2("actionName") @OmitFromOutput val actionName: String?
)
