/*
 * Pairs an appeal type code with its title, without subjects or form flags.
 */
package app.profile.model

data class AppealTypeItem(
    val code: String,
    val title: String
)
