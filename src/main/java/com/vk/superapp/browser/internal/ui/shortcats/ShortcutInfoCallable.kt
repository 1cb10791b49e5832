package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Activity
import com.vk.superapp.api.dto.app.WebApiApplication
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import shortcuts.WebAppShortcutInfo

/**
 * Builds the home-screen shortcut info of [app]: loads its icon at the launcher's size
 * (ShortcutIconSource) and waits for it, so it must run off the main thread.
 */
internal class ShortcutInfoCallable(
    private val app: WebApiApplication,
    private val activity: Activity,
) : Callable<WebAppShortcutInfo> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): WebAppShortcutInfo =
        (ShortcutIconSource(app, activity).get() as Single<WebAppShortcutInfo>).blockingGet()
}
