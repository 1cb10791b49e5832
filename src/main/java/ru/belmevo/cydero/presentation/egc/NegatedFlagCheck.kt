/*
 * A condition object that returns true when the wrapped flag is false.
 */
package ru.belmevo.cydero.presentation.egc

private class NegatedFlagCheck(private val negatedFlag: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = !negatedFlag
}
