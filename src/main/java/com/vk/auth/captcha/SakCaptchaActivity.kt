/*
 * Hosts a captcha bottom sheet in a transparent activity with no transition animations. onCreate
 * copies url, height, width and ratio from the intent into the sheet's arguments and shows the
 * sheet, and closing the sheet finishes the activity.
 */
package com.vk.auth.captcha

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation8.SuperappBridges
import captcha.ui.CaptchaBottomSheet
import superapp.design.UiDesignBridgeReader

class SakCaptchaActivity : AppCompatActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and the transparent background are set before super.onCreate so they apply
        // when the window is created.
        setTheme((SuperappBridges.superappInternalUi as UiDesignBridgeReader).readDesignFlag(SuperappBridges.superappUi))
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // A missing url extra throws here; missing size extras become -1 and a missing ratio
        // becomes -1.0.
        val url = intent.getStringExtra("url")!!
        val height = intent.getIntExtra("height", -1)
        val width = intent.getIntExtra("width", -1)
        val ratio = intent.getDoubleExtra("ratio", -1.0)
        val sheet = CaptchaBottomSheet()
        sheet.setArguments(Bundle(3).apply {
            putString("url", url)
            putInt("height", height)
            putInt("width", width)
            putDouble("ratio", ratio)
        })
        sheet.setCloseListener(FinishCaptchaAction())
        sheet.show(supportFragmentManager, "SAK_CAPTCHA")
    }

    private inner class FinishCaptchaAction : Function0<Unit> {
        override fun invoke() = finish()
    }
}
