/*
 * Callback interface reporting completion, or a string value with an optional amount.
 */
package app.listeners3

interface BonusCardListener {

    fun onDone()

    fun onValue(value: String, amount: Int?)
}
