/*
 * Holds the parts of a shipping address, each as a required, non-null string.
 */
package com.ss.halykepay.data.model

data class ShippingAddress(
    val address1: String,
    val address2: String,
    val address3: String,
    val administrativeArea: String,
    val countryCode: String,
    val locality: String,
    val name: String,
    val postalCode: String,
    val sortingCode: String,
)
