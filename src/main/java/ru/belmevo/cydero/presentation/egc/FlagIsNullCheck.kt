/*
 * A condition object that returns true when the wrapped flag is null.
 */
package ru.belmevo.cydero.presentation.egc

private class FlagIsNullCheck(private val flag: Boolean?) : () -> Boolean {
    override fun invoke(): Boolean = flag == null
}
