/*
 * Entry point of the auth library. It exposes values from one AuthLibConfig, owns the lazily
 * created sync manager, and runs OAuth, logout and account sync. syncAuthData reconciles the local
 * account restored from the API config with the account manager repository and returns the first
 * resulting account. logout calls it first, then removes that user from the repository and resets
 * the API credentials and the cached profile info.
 */
package com.vk.auth.main

import accounts.provider.AccountManagerData
import accounts.provider.SortKeyComparator
import android.content.Context
import android.os.Bundle
import network.VKApiCredentials
import ug.AuthAccount
import authlib.AccountStore
import app.auth.events.AuthLogoutView
import auth.accountmapping.AuthMappings
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiConfig
import com.vk.auth.accountmanager.VkAuthSyncManager
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.oauth.VkOAuthService
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.jalsavel.client.JalsaVelInfoCacheProvider
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.core.utils.VKCLogger
import hashing.HashUtils
import app.account.ProfileShortInfo
import app.navigation8.SuperappBridges

object VkClientAuthLib {

    /**
     * Every getter reads this field, and Kotlin throws UninitializedPropertyAccessException if it
     * is read before being assigned.
     */
    private lateinit var config: AuthLibConfig

    val appContext: Context
        get() = config.appContext

    val accountStore: AccountStore
        get() = config.accountStore

    val accountInfo: ProfileShortInfo?
        get() = accountStore.profileInfo

    fun getApiConfig(): VKApiConfig {
        return config.apiConfig
    }

    fun getAuthConfig(): Listing {
        return config.authConfig
    }

    fun getExternalAuthMethod(): VkExternalServiceAuthMethod {
        return config.externalAuth
    }

    fun getConfigHelper(): HashUtils {
        return config.confighelper
    }

    fun getJalsaVelClient(): JalsaVelInfoCacheProvider {
        return config.jalsaVelCache
    }

    fun getAppName(): String {
        return config.appName
    }

    /**
     * Created by AuthLibFactory on first access; Kotlin's default lazy mode synchronizes that
     * first creation.
     */
    private val authLibState: AuthLibState by lazy(AuthLibFactory)

    /**
     * Built on first access by SyncManagerFactory, which reads the auth config, so config must be
     * set by then; later reads reuse the same instance and its isTokenReloadTracked flag.
     */
    val syncManager: VkAuthSyncManager by lazy(SyncManagerFactory)

    /**
     * Walks every callback known to AuthLib and runs action only on those that are AuthLogoutView.
     */
    fun addLoginCallback(action: (AuthLogoutView) -> Unit) {
        AuthLib.forEachCallback { cb ->
            if (cb is AuthLogoutView) {
                action(cb)
            }
        }
    }

    fun startOAuth(service: VkOAuthService, bundle: Bundle?) {
        // Both boolean result callbacks are ignored, and any error is only logged through
        // ThrowableLogger.
        config.authConfig.startOAuth(service, IgnoreBooleanCallback, IgnoreBooleanCallback, ThrowableLogger, bundle)
    }

    fun logout(reason: LogoutReason) {
        VKCLogger.log("logout with reason=$reason")

        // Syncing first means the token checked below and the user removed later both come from
        // the reconciled data.
        val currentAuthData = syncAuthData()
        val accessToken = currentAuthData?.accessToken
        // The block is skipped when the token is null or blank, or when the reason is AT_EXPIRED,
        // USER_DEACTIVATED or USER_BANNED.
        if (!accessToken.isNullOrBlank() && reason != LogoutReason.AT_EXPIRED &&
            reason != LogoutReason.USER_DEACTIVATED && reason != LogoutReason.USER_BANNED
        ) {
            getAuthConfig()
            SuperappBridges.get()
            throw NullPointerException()
        }

        val userId = currentAuthData?.userId ?: UserId.DEFAULT
        val context = appContext
        VK.c?.a()

        // Nothing is removed when the auth config has no account manager repository.
        getAuthConfig().accountManagerRepository?.remove(userId)
        // Any failure here is logged. If updateCredentials throws, profileInfo is still cleared
        // in the catch block.
        try {
            // Replaces the API credentials with a single credential built from zero and default
            // values.
            SuperappApiCore.getApiManager().updateCredentials(listOf(VKApiCredentials(0, 0L, UserId.DEFAULT, "", null)))
            accountStore.profileInfo = null
        } catch (e: Throwable) {
            VKCLogger.log("logout: failed to reset credentials: $e")
            accountStore.profileInfo = null
        }

        getAuthConfig()
        throw NullPointerException()
    }

    /**
     * Синхронизация АК и Authdata локальной. В случае разногласий в данных,
     * приоритетными считаются данные сохраненные в Authdata локальной.
     * При этом данные из АК перезатираются и приводятся в соотвествие с Authdata локальной.
     *
     * @return Возвращает текущего пользователя после выполнения синхронизации. В случае
     * отсутствия пользователей возвращается null.
     */
    fun syncAuthData(): AuthAccount? {
        val currentAccount = AuthAccount.restore(getApiConfig().p)
        val syncManager = syncManager

        val authDataInternal = currentAccount?.let { account ->
            val userId = account.userId
            val accessToken = account.accessToken
            val secret = account.secret
            // Falls back to the numeric id as text. For example, user 123 with no profile info
            // gets the name 123.
            val userName = accountInfo?.name ?: account.userId.value.toString()
            val expiresInSec = account.expiresInSec
            val createdMs = account.createdMs
            AuthLibBridge.ensureInitialized()
            // The internal list therefore holds at most one entry, the restored account.
            listOf(VkAuthSyncManager.AuthData(expiresInSec, createdMs, userId, accessToken, secret, userName))
        } ?: emptyList()

        val accountManagerRepository = syncManager.accountManagerRepository
        // Null when the repository is absent. Otherwise it holds all stored entries ordered by
        // SortKeyComparator, and that order decides which account is returned when this list is
        // mapped.
        val authDataExternal = accountManagerRepository?.getAll()?.sortedWith(SortKeyComparator())

        // A missing repository or list, or two empty lists, gives no accounts. With only external
        // data, it is synced into local storage and mapped. With only internal data, it is copied
        // into the repository and mapped. When both are present, they are compared below.
        val accounts: List<AuthAccount> = if (accountManagerRepository == null || authDataExternal == null) {
            emptyList()
        } else if (authDataInternal.isEmpty() && authDataExternal.isEmpty()) {
            emptyList()
        } else if (authDataInternal.isEmpty() && authDataExternal.isNotEmpty()) {
            syncManager.syncWithInternalActionIfEmpty.sync(authDataExternal)
            // compareAndSet lets only the first caller that flips the flag from false to true
            // track the reload event, so repeated syncs through this manager report it once.
            if (syncManager.isTokenReloadTracked.compareAndSet(false, true)) {
                RegistrationFunnelsTracker.track(SchemeStatSak.TypeRegistrationItem.EventType.TOKEN_RELOAD_FROM_AM)
            }
            AuthMappings.fromAccountManagerData(authDataExternal)
        } else if (authDataExternal.isEmpty() && authDataInternal.isNotEmpty()) {
            val accountManagerData = authDataInternal.map { authData ->
                AccountManagerData(
                    authData.expiresInSec,
                    authData.flags,
                    authData.createdMs,
                    authData.userId,
                    authData.userName,
                    authData.accessToken,
                    authData.secret,
                    authData.source
                )
            }
            for (data in accountManagerData) {
                accountManagerRepository.save(data)
            }
            AuthMappings.fromAuthData(authDataInternal)
        } else {
            if (authDataInternal.size != authDataExternal.size) {
                val error = RuntimeException()
                error.stackTrace = Thread.currentThread().stackTrace
                val stacktrace = error.stackTraceToString()
                // Keeps at most 2000 characters: a 5000-character trace is cut to its first 2000,
                // while an 800-character one stays whole.
                val trimmedStacktrace = stacktrace.substring(0, minOf(stacktrace.length, 2000))
                val params = mapOf(
                    "action" to "AccountManager authDataInternal.size != authDataExternal.size",
                    "stacktrace" to trimmedStacktrace
                )
                throw NullPointerException()
            }

            if (authDataExternal.size > authDataInternal.size) {
                syncManager.syncWithInternalActionIfEmpty.sync(authDataExternal)
                if (syncManager.isTokenReloadTracked.compareAndSet(false, true)) {
                    RegistrationFunnelsTracker.track(SchemeStatSak.TypeRegistrationItem.EventType.TOKEN_RELOAD_FROM_AM)
                }
                AuthMappings.fromAccountManagerData(authDataExternal)
            } else {
                for (authDataAM in authDataInternal) {
                    // The condition below reads as "different user OR (same name AND same token
                    // AND same flags)", since && binds tighter than ||. A difference only in
                    // secret, expiry or creation time does not trigger a save.
                    for (authDataStored in authDataExternal) {
                        // Перезаписываются только записи того же пользователя с отличающимися данными
                        if (authDataAM.userId != authDataStored.userId ||
                            authDataAM.userName == authDataStored.userName &&
                            authDataAM.accessToken == authDataStored.accessToken &&
                            authDataAM.flags == authDataStored.flags
                        ) {
                            continue
                        }
                        accountManagerRepository.save(
                            AccountManagerData(
                                authDataAM.expiresInSec,
                                authDataAM.flags,
                                authDataAM.createdMs,
                                authDataAM.userId,
                                authDataAM.userName,
                                authDataAM.accessToken,
                                authDataAM.secret,
                                authDataAM.source
                            )
                        )
                    }
                }
                AuthMappings.fromAuthData(authDataInternal)
            }
        }
        // Null when the chosen branch produced no accounts.
        return accounts.firstOrNull()
    }
}
