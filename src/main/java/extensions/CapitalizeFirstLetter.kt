package extensions

import java.util.Locale

/** This string with its first letter in title case for locale, e.g. "samsung" -> "Samsung". */
fun String.capitalizeFirstLetter(locale: Locale): String = replaceFirstChar { it.titlecase(locale) }
