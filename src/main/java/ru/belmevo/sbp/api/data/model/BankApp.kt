/*
 * Serializable bank entry with a display name, deep link and optional icon.
 */
package ru.belmevo.sbp.api.data.model

import java.io.Serializable

data class BankApp(val name: String, val deepLink: String, val icon: String?) : Serializable
