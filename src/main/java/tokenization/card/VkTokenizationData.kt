/*
 * Pairs a tokenization card with opc bytes; data-class equality compares opc by reference.
 */
package tokenization.card

data class VkTokenizationData(
    val card: VkTokenizationCard,
    val opc: ByteArray,
)
