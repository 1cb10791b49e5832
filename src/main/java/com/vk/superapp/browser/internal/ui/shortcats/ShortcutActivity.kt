/*
 * Hosts a mini app opened from a launcher shortcut. It applies the design theme, requires an
 * "app_id" extra, builds the presenter and registers its auth listener before the first load. On
 * destroy it unregisters the listener and clears the presenter's subscriptions.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.navigation8.SuperappBridges
import com.vk.auth.main.AuthLib
import com.vk.superapp.core.utils.WebLogger
import superapp.design.UiDesignBridgeReader
import kz.belmevo.android.app.R
import shortcuts.ShortcutView

class ShortcutActivity : AppCompatActivity(), ShortcutView {

    lateinit var presenter: ShortcutPresenter
    lateinit var errorContainer: ViewGroup

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the inflated layout uses it.
        val flag = (SuperappBridges.superappInternalUi as UiDesignBridgeReader)
            .readDesignFlag(SuperappBridges.superappUi)
        setTheme(flag)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vk_shortcut_activity)

        // Without an app id the activity finishes before the presenter is created, which is why
        // onDestroy checks initialization.
        if (!intent.hasExtra("app_id")) {
            WebLogger.b("App id is required param!")
            finish()
            return
        }
        presenter = ShortcutPresenter(this, intent.getLongExtra("app_id", -1))

        errorContainer = findViewById(R.id.error)
        findViewById<View>(R.id.error_retry).setOnClickListener { presenter.loadApp() }

        // Registering the listener means a successful login calls loadApp again.
        AuthLib.a(presenter.listener)
        presenter.loadApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard skips cleanup when the early return in onCreate left the presenter unset.
        if (!::presenter.isInitialized) return
        AuthLib.d(presenter.listener)
        presenter.disposables.clear()
    }

}
