/*
 * Holds flags choosing which payment methods and screen elements a payment view shows. Each
 * defaults to false when omitted, and byMasterPass and payerName may also be null.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class PaymentViewSettings (
  val logo: Boolean = false,
  val additionalInfo: Boolean = false,
  val byCard: Boolean = false,
  val byHalykID: Boolean = false,
  val byPayByHBCredit: Boolean = false,
  val byApplePay: Boolean = false,
  val bySamsungPay: Boolean = false,
  val byGooglePay: Boolean = false,
  val byMasterPass: Boolean? = false,
  val byGoBonuses: Boolean = false,
  val byQR: Boolean = false,
  val userContactsByEmail: Boolean = false,
  val userContactsAll: Boolean = false,
  val attemptsInfo: Boolean = false,
  val payerName: Boolean? = false
)
