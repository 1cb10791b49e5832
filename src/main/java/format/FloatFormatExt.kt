package format

import app.format.FloatFormat

/** One decimal without a zero tenth ("2.0" is "2"), as FloatFormat.formatOneDecimalTrimmed. */
fun Float.formatOneDecimalTrimmed(): String = FloatFormat.formatOneDecimalTrimmed(this)
