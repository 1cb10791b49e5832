package com.vk.superapp.browser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.vk.superapp.api.dto.app.WebApiApplication

/**
 * The kit's mini-app browser screen: a plain activity hosting the browser fragment for one app at one url
 * (started by the UI router, `StackSuperrappUiRouter`, through [a_2.a]).
 */
class VkBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = VkBrowserFragment().apply { arguments = intent.extras?.let { Bundle(it) } }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    /** The intent that opens [app] at [url] (the router's R8 name). */
    object a_2 {
        const val KEY_APP_ID = "app_id"
        const val KEY_APP_TITLE = "app_title"
        const val KEY_URL = "url"

        @JvmStatic
        fun a(context: Context, app: WebApiApplication, url: String?): Intent =
            Intent(context, VkBrowserActivity::class.java).putExtras(
                bundleOf(KEY_APP_ID to app.a, KEY_APP_TITLE to app.b, KEY_URL to url)
            )
    }
}
