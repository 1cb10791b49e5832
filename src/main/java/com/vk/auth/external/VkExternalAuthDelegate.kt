/*
 * Starts VK OAuth for an external-service login by first finding which provider package, if any,
 * should handle it. A package from a given user is checked against the provider checker. Without a
 * user, the package is fetched by a callable on an IO thread. Either way the result arrives on the
 * main thread inside the view's progress wrapper and becomes OpenProvider or, when no usable
 * package exists, OpenWeb. Failures are logged and shown as a resolved message through the
 * listener registry, which is taken lazily from the view.
 */
package com.vk.auth.external

import android.content.Context
import apierrors.ErrorMessageResolver
import auth.ExternalAuthView
import auth.HostPackageResolver
import callables.ProviderPackageCallable
import com.vk.auth.commonerror.CommonApiErrorHandler
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.vk.VkExternalAuthStartArgument
import com.vk.jalsavel.JalsaVelInfo
import com.vk.jalsavel.client.ProviderCollection
import com.vk.superapp.core.utils.VKCLogger
import common.Optional
import listeners.ListenerRegistry
import errors.CommonError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import providers.ProviderChecker

class VkExternalAuthDelegate(val view: ExternalAuthView) : CommonApiErrorHandler {
    val context: Context = VkClientAuthLib.getAppContext()
    val jalsaVelClient: ProviderCollection = VkClientAuthLib.getJalsaVelClient().getProviderCollection()
    /**
     * Chosen once at construction: HostPackageResolver when an external auth method is configured,
     * otherwise ProviderChecker.Default after a warning.
     */
    val externalAuthProvider: ProviderChecker =
        if (VkClientAuthLib.getExternalAuthMethod() != VkExternalServiceAuthMethod.NONE) {
            HostPackageResolver(context)
        } else {
            VKCLogger.warn("wtf, why do use VkExternalAuthDelegate for a non external service?")
            ProviderChecker.Default
        }
    /**
     * Lazy, so the view's registry is only created when getListenerRegistry is first called.
     */
    val errorHandler: ListenerRegistry by lazy { view.createListenerRegistry() }

    override fun getListenerRegistry(): ListenerRegistry = errorHandler

    /**
     * Returns the package unchanged when supported and null otherwise; a null later turns into the
     * OpenWeb fallback.
     */
    fun validateProvider(provider: String): String? {
        if (!externalAuthProvider.isSupported(provider)) {
            VKCLogger.log("User was found, but provider $provider is old.")
            return null
        }
        return provider
    }

    fun startExternalAuth(info: JalsaVelInfo?): Disposable {
        val userProviderPackage = if (info != null) {
            // A non-null info without providerPackage throws IllegalArgumentException right here,
            // before any Single exists, so the error handler below never sees it.
            requireNotNull(info.providerPackage) {
                "Provided user without provider info. User have to be retrieved using IPC."
            }
        } else {
            null
        }
        val getProviderPackage = (if (userProviderPackage != null) {
            // The Optional wrapper lets a null validation result pass through Single, which cannot
            // emit null itself.
            Single.just(Optional(validateProvider(userProviderPackage)))
        } else {
            // Without a given user the provider package is looked up over IPC off the main thread
            Single.fromCallable(ProviderPackageCallable(this, 1)).subscribeOn(Schedulers.io())
        }).observeOn(AndroidSchedulers.mainThread())
        // Runs on the main thread because of the observeOn above; an empty Optional selects web
        // auth.
        val startArgument = view.wrapProgress(getProviderPackage).map {
            val providerPackage = it.value
            if (providerPackage != null) {
                VkExternalAuthStartArgument.OpenProvider(providerPackage)
            } else {
                VkExternalAuthStartArgument.OpenWeb(null)
            }
        }
        return subscribeHandlingErrors(
            startArgument,
            { VkClientAuthLib.startOAuth(VkOAuthService.VK, VkOAuthService.createArgs(it)) },
            { commonError: CommonError ->
                val error = commonError.error
                VKCLogger.logError(error)
                // The message is resolved from the same error that was just logged.
                commonError.handle {
                    view.showErrorMessage(ErrorMessageResolver.resolve(context, error, false).message)
                }
            },
            null
        )
    }
}
