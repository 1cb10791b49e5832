package accounts.provider

import android.accounts.Account
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.utils.WebLogger

/**
 * Обёртка над источником аккаунтов: перед проверкой пользователя удаляет
 * системный аккаунт этого приложения, затем передаёт вызов [delegate].
 */
class AccountManagerWrapper(
    private val delegate: AccountSource
) : AccountSource by delegate {

    /**
     * This package's own account is removed before the delegate is asked. A failed removal is only
     * logged, and the delegate check still runs.
     */
    override fun hasUserAccount(userId: UserId): Boolean {
        try {
            val ownAccount = findOwnAccount()
            if (ownAccount != null) {
                accountManager.removeAccountExplicitly(ownAccount)
            }
        } catch (e: Exception) {
            WebLogger.d(e)
        }
        return delegate.hasUserAccount(userId)
    }

    // Аккаунт этого пакета, имя которого является числовым id пользователя
    fun findOwnAccount(): Account? {
        return accountManager.getAccountsByTypeForPackage(accountType, context.packageName).firstOrNull {
            // Non-numeric names map to UserId.DEFAULT and are skipped. The result is null when no
            // account has a numeric name.
            val uid = it.name.toLongOrNull()?.let(::UserId) ?: UserId.DEFAULT
            uid != UserId.DEFAULT
        }
    }
}
