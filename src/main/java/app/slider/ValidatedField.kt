/*
 * Contract for a form field: layout id, text, error text, validity check.
 */
package app.slider

interface ValidatedField {
    val layoutId: Int

    val text: String

    val errorText: String

    fun isValid(): Boolean
}
