/*
 * Sealed recovery options with a title and priority; RestoreType defaults both, priority 9, while
 * VerificationType adds info, an icon and a timeout defaulting to 0.
 */
package recovery

sealed class RecoveryType(open val title: String, open val priority: Int) {

    data class RestoreType(override val title: String = "Восстановить доступ к аккаунту", override val priority: Int = 9) : RecoveryType(title ,priority)

    data class VerificationType(override val title: String, override val priority: Int, val info: String, val iconResId: Int, val timeoutSeconds: Int = 0) : RecoveryType(title, priority)

}
