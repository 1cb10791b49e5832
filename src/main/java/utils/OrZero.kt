/*
 * Turn a nullable Float or Int into zero when null.
 */
package utils

fun Float?.floatOrZero(): Float = this ?: 0f

fun Int?.intOrZero(): Int = this ?: 0
