/*
 * Immutable title and subtitle pair that showAccounts passes to the confirmation list.
 */
package auth.loginconfirmation

data class InfoItem(
    val title: String,
    val subtitle: String
)
