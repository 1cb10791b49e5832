/*
 * Routes a deep link through the app's deep-link manager into the loyalty graph and waits for the
 * commercial offers sheet to lay out its six topics. It then taps the second topic and checks
 * three results: the sheet is dismissed, an ACTION_SENDTO intent carrying that topic's address was
 * started, and the destination under the sheet is the QR viewer. Before that, a fake mail activity
 * is registered with Robolectric's package manager, so the mail intent resolves to an installed
 * app.
 */
package ru.belmevo.profile.presentation.loyalty

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.error4.ErrorMapper
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment
import ru.belmevo.services.ScreenTestApp

/** The commercial offers sheet (belmevo://commercial) lists the topics; one opens an email to its address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CommercialOffersScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // DEFAULT_ERROR_MESSAGE is a shared static, so it is set before each test to give error
        // text the same value it has in the running app.
        ErrorMapper.DEFAULT_ERROR_MESSAGE = app.getString(R.string.sm_arch_error_internet_message) // as the application sets it
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aTopicOpensAnEmailToItsAddress() {
        // a mail app is installed
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.loyalty_graph)
        // The cast fails the test with ClassCastException if the manager returns anything other
        // than a Stack of commands.
        val command = app.component.mainDeepLinkManagerProvider.get().create("belmevo://commercial") as NavigationCommand.Stack
        // of the links the manager routes it to, the sheet's (the rest belong to the profile tab)
        navController.navigate(command.navCommands.filterIsInstance<NavigationCommand.DeepLink>()
            .map { it.navDeepLinkRequest }.first { navController.graph.hasDeepLink(it) })

        // Dialog destinations are added to the nav host's fragment manager next to the current
        // screen, not inside it, so the sheet is searched for in parentFragmentManager.
        fun sheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<CommercialOffersDialogFragment>()?.firstOrNull()
        fun rows() = sheet()?.view?.findViewById<RecyclerView>(R.id.secondRecycler)
        // Six attached children means every topic is bound; the list is read only after that.
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 6 }
        val list = rows()!!
        assertEquals(
            listOf("Distribution", "Retail", "Advertising and marketing", "Legal questions", "Finance and audit", "Information technologies"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        // Index 1 is the "Retail" row, whose address the email must carry.
        list.getChildAt(1).performClick()
        // A null sheet means it was dismissed and removed before the intent is checked.
        ScreenTestApp.idleUntil { sheet() == null }
        // nextStartedActivity takes the earliest intent started from the host activity that the
        // test has not read yet.
        val email = shadowOf(ScreenTestApp.screen()!!.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("retail@belmevo.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(R.id.qrViewerFragment, navController.currentDestination?.id)
    }
}
