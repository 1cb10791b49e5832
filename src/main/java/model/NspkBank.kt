package model

import java.io.Serializable

/**
 * A bank that can take an SBP payment: its app is opened through the host (URL scheme).
 */
data class NspkBank(
    val name: String,
    val icon: String,
    val host: String,
    val packageName: String
) : Serializable
