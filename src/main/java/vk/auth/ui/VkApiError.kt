/*
 * Two predicates over a VKApiExecutionException's code, each matching a fixed set of values.
 */
package vk.auth.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException

public fun VKApiExecutionException.isRecoverableApiError(): Boolean = code == 103 || code == 1112 || code == 9

public fun VKApiExecutionException.isAccountBlockedError(): Boolean = code == 5 && i == 1192
