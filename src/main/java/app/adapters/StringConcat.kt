package app.adapters

/**
 * Joins strings in order; a null part is written as "null", as Kotlin's string templates do.
 */
object StringConcat {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
