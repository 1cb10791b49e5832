/*
 * Tracks one app's permission state for web app commands: permissionsSubject caches the last
 * fetched AppPermissions and grantedKeys collects granted permission keys. Construction starts a
 * fetch for positive app ids, later getAppPermissions calls reuse a cached value when one exists,
 * and keys arrive from that fetch, from subscribeAppPermissions and from observePermission
 * results. commands must be assigned before findCommand is used.
 */
package com.vk.superapp.browser.internal.commands.controller

import app.launch.AppPermissions
import com.vk.superapp.browser.internal.commands.VkUiBaseCommand
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import schedulers.SchedulersProvider
import app.navigation8.SuperappBridges
import app.navigation8.UserBanState

class VkUiCommandsController(val appId: Long) : VkUiPermissionsHandler {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var commands: Map<VkUiCommand, VkUiBaseCommand>
    val disposables: CompositeDisposable = CompositeDisposable()
    val permissionsSubject: BehaviorSubject<AppPermissions> = BehaviorSubject.create()
    val grantedKeys = arrayListOf<String>()

    init {
        // Ids of zero or below skip the fetch, leaving the subject empty.
        if (appId > 0 && permissionsSubject.value == null) {
            disposables.add(
                getAppPermissions()
                    .subscribe(
                        { },
                        { WebLogger.e(it) }
                    )
            )
        }
    }

    override fun observePermission(permission: VkUiPermissionsHandler.Permissions): Observable<Boolean> {
        return SuperappBridges.superappApi.observeGranted(appId, permission.key)
            .doOnNext(PermissionKeyCollector(this, permission))
    }

    fun getAppPermissions(): Observable<AppPermissions> {
        val basePermission = permissionsSubject.value?.let {
            Observable.just(it)
                .subscribeOn(SchedulersProvider.scheduler())
                .observeOn(SchedulersProvider.scheduler())
        }

        // The elvis binds after the call chain, so the caching and key reset below run only for a
        // fresh request, not for a cached value.
        return basePermission ?: requestAppPermissions(appId)
            .doOnNext {
                permissionsSubject.onNext(it)
                // Clearing first makes the fetched list replace any keys collected earlier, for
                // example from observePermission.
                grantedKeys.clear()
                grantedKeys.addAll(it.grantedPermissions)
            }
            .doOnError {
                // After onError the subject holds no value, so a later call requests again instead
                // of reusing it.
                permissionsSubject.onError(it)
            }
    }

    fun findCommand(cmd: VkUiCommand): VkUiBaseCommand? {
        return commands[cmd]
    }

    fun subscribeAppPermissions() {
        disposables.add(getAppPermissions()
            .subscribe({
                // Only names that match a Permissions key are added, appended without removing
                // duplicates.
                it.vkConnectPermissions?.map { permission -> permission.name }?.let { vkConnectPermissions ->
                    val ourPermissions = VkUiPermissionsHandler.Permissions.values().map { perm ->
                        perm.key
                    }

                    grantedKeys.addAll(vkConnectPermissions.filter { perm -> perm in ourPermissions })
                }
            }, {
                WebLogger.e(it)
            }))
    }

    companion object {
        // The account and blocked apps get an empty permission set without a request
        fun requestAppPermissions(appId: Long): Observable<AppPermissions> {
            if (appId != VkUiAppIds.APP_ID_ACCOUNT.id && appId != VkUiAppIds.APP_ID_BLOCKED.id
                && (SuperappBridges.superappAuth as UserBanState).isBanned()
            ) {
                return SuperappBridges.superappApi.getAppPermissions(appId)
            }
            // Emits one empty set on the shared scheduler, with no network call.
            return Observable.just(AppPermissions(null, null, emptyList(), emptyList()))
                .observeOn(SchedulersProvider.scheduler())
        }
    }
}
