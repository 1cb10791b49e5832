package stat

/**
 * Holds the one-shot flag, delay and sender callback shared by stat runnables.
 */
abstract class BaseStatTask(
    val isOneShot: Boolean,
    val delayMillis: Long,
    val sender: (isOneShot: Boolean) -> Unit,
) : Runnable {
    fun reset() {

    }
}
