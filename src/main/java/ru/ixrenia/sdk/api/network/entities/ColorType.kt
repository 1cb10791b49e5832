/*
 * Pairs a hex string with an int value; equality compares both fields.
 */
package ru.ixrenia.sdk.api.network.entities

data class ColorType(val hexString: String, val intValue: Int)
