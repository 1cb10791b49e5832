/*
 * Marks a type as carrying a product identifier string.
 */
package app.insider

interface InsiderIdentified {
    val productId: String
}
