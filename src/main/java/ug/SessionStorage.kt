/*
 * Contract for storage holding one string value, with put and clear operations.
 */
package ug

interface SessionStorage {

    val value: String

    fun clear()

    fun putValue(value: String)

    fun removeAll()
}
