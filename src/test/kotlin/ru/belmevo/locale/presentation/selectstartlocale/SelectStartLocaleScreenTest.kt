package ru.belmevo.locale.presentation.selectstartlocale

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/**
 * On the first start the splash leads to the language list (screen and view model from the app's component);
 * picking a language stores that the choice was made and the start flow goes on at the splash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SelectStartLocaleScreenTest {

    @Test
    fun pickingTheLanguageStoresTheChoiceAndGoesOn() {
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        val list = ScreenTestApp.screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewLocales)
        ScreenTestApp.idleUntil { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as RadioButton }
        // both supported languages, the default (Kazakh) checked
        assertEquals(listOf("Kazakh" to true, "Russian" to false), rows.map { it.text.toString() to it.isChecked })

        // the current language: no restart, the start flow goes on
        rows.first().performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.splashFragment }

        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        val prefs = ApplicationProvider.getApplicationContext<ComponentTestApp>()
            .getSharedPreferences("locale_preferences", 0)
        assertTrue(prefs.getBoolean("locale_select_locale_on_start", false))
        assertEquals("kk", prefs.getString("locale_language", null))
    }
}
