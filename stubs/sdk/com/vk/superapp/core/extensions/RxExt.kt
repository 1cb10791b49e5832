// Stands in for the VK kit's Rx helpers (com.vk.superapp.core.extensions, not served), as the kit's screens call them:
// [b] makes a request deliver its result on the main thread, for the screen of [context].
package com.vk.superapp.core.extensions

import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

@Suppress("UNUSED_PARAMETER")
fun <T : Any> Single<T>.b(context: Context): Single<T> = observeOn(AndroidSchedulers.mainThread())
