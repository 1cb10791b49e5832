package extensions

/** The value, or [default] when it is null. */
fun <T : Any> T?.orDefault(default: T): T = this ?: default

/** The number, or zero when it is null. */
fun Int?.orDefault(): Int = this ?: 0

fun Long?.orDefault(): Long = this ?: 0L

fun Float?.orDefault(): Float = this ?: 0f

fun Double?.orDefault(): Double = this ?: 0.0

/** The flag, or false when it is null. */
fun Boolean?.orDefault(): Boolean = this ?: false
