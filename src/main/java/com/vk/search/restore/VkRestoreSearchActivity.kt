/*
 * Hosts a single fragment in a FrameLayout built in code. onCreate sets the theme, installs the
 * container and opens the fragment named in the intent unless one is already attached. It finishes
 * the activity when no class is given or opening throws.
 */
package com.vk.search.restore

import app.dialog.ActivityWithFragment
import android.os.Bundle
import android.widget.FrameLayout
import app.navigation8.SuperappBridges
import com.vk.superapp.core.utils.WebLogger
import superapp.design.UiDesignBridgeReader
import kz.belmevo.android.app.R

open class VkRestoreSearchActivity : ActivityWithFragment() {

    @JvmField
    var containerId: Int = 0

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to the views created afterwards.
        setTheme((SuperappBridges.superappInternalUi as UiDesignBridgeReader).readDesignFlag(SuperappBridges.superappUi))
        super.onCreate(savedInstanceState)
        FrameLayout(this).apply {
            id = R.id.vk_fragment_container
            setContentView(this)
            containerId = id
        }
        // After recreation the fragment manager restores the earlier fragment into this container,
        // so a new one is opened only on first creation.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            val clazz = intent?.getSerializableExtra("fragmentClass")
            try {
                // Without a fragment class in the intent there is nothing to show.
                if (clazz != null) {
                    openFragmentFromIntent(containerId)
                } else {
                    finish()
                }
            } catch (ex: Exception) {
                WebLogger.logError(ex)
                finish()
            }
        }
    }
}
