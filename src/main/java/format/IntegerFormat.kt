package format

import app.format.RuIntegerFormat

/** The number with the Russian locale's thousands grouping (RuIntegerFormat). */
fun Int.formatIntegerRu(): String = RuIntegerFormat.formatIntegerRu(this)
