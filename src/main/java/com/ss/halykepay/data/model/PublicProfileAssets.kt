/*
 * Groups a shop profile's display data: name, contacts, language, logo, colour scheme and nested
 * payment and P2P view settings.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * All fields are nullable except the two payment-system flags, which default to false.
 */
@Keep
data class PublicProfileAssets (
  val shop_name: String?,
  val logo_url: String?,
  val lang: String?,
  val email: String?,
  val phone: String?,
  val color_scheme: ColorScheme?,
  val logo: String?,
  val logo_file_name: String?,
  val payment_view_settings: PaymentViewSettings?,
  val p2p_view_settings: P2PViewSettings?,
  val payment_system_humo: Boolean = false,
  val payment_system_uzcard: Boolean = false
)
