/*
 * Hosts a single fragment inside a FrameLayout container and gives that fragment the first chance
 * to handle back presses. On a fresh start it calls openFragmentFromIntent only when the intent
 * carries a fragmentClass extra. It finishes if the extra is missing or opening throws. After
 * recreation the fragment manager already holds the fragment, so nothing is reopened.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import app.dialog.ActivityWithFragment
import android.os.Bundle
import android.widget.FrameLayout
import app.navigation8.SuperappBridges
import com.vk.superapp.core.utils.WebLogger
import app.ui3.BasePresenterFragment
import kz.belmevo.android.app.R

class VkIdentityActivity : ActivityWithFragment() {

    private var containerId: Int = 0

    override fun onBackPressed() {

        supportFragmentManager.findFragmentById(containerId).let {
            // A BasePresenterFragment that returns true has consumed the back press, so the
            // activity stays open.
            if (it is BasePresenterFragment<*> && it.onBackPressed()) {
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies to the views created
        // afterwards.
        setTheme(
            SuperappBridges.superappInternalUi.readDesignFlag(SuperappBridges.superappUi)
        )
        super.onCreate(savedInstanceState)

        containerId = FrameLayout(this).apply {
            id = R.id.vk_fragment_container
            setContentView(this)
        }.id

        if (supportFragmentManager.findFragmentById(containerId) == null) {
            intent?.getSerializableExtra("fragmentClass")?.let {
                try {
                    openFragmentFromIntent(containerId)
                } catch (e: Exception) {
                    WebLogger.d(e)
                    finish()
                }
            } ?: finish()
        }
    }
}
