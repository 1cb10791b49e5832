/*
 * Holds the fioWarning and howToGet texts for OrderingConfiguration, compared by value.
 */
package ordering.config

data class RussianPostConfiguration(
    val fioWarning: String,
    val howToGet: String
)
