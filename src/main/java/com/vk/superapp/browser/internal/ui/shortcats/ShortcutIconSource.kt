/*
 * Builds a lazy RxJava Single for an app's shortcut icon. It picks an icon size that suits the
 * launcher, derives a URL from the app's photo for that size, and wraps a URL image request. The
 * result is then mapped through ActionController.ShortcutBitmapMapper for this app.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import app.auth.ui.FunctionAdapter
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.app.WebApiApplication
import function.ThrowingSupplier
import image.glide.UrlRequestCallback
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ShortcutIconSource(
    val app: WebApiApplication,
    val context: Activity
) : ThrowingSupplier<Any> {

    override fun get(): Any {
        val photo = app.c
        // ShortcutManager exists only from API 25. Older devices use the launcher large icon size;
        // newer ones take the larger shortcut dimension, so a 192x176 maximum gives 192.
        val iconSize = if (Build.VERSION.SDK_INT < 25) {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).launcherLargeIconSize
        } else {
            (context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager).let {
                maxOf(it.iconMaxWidth, it.iconMaxHeight)
            }
        }
        val url = photo.a(iconSize).a
        SuperappBridges.superappImage
        // The Single is cold, so nothing is requested until the caller subscribes.
        val create = SingleCreate(UrlRequestCallback(url))
        return SingleMap(create, FunctionAdapter(8, ActionController.ShortcutBitmapMapper(app) as (Any?) -> Any?)::apply)
    }
}
