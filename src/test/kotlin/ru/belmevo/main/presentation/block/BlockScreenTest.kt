/*
 * Drives MainActivity into the block screen by making the backend answer every call with a 403 and
 * a block page body. Each test builds the activity, selects the home tab and polls until the block
 * fragment is current and its parameter list has rows. The rows are read from the adapter as
 * "title: text" strings and compared in order. One test then clears the outage, taps refresh and
 * expects the dashboard. The other checks the shorter row set that a block_message body yields.
 */
package ru.belmevo.main.presentation.block

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import block.params.adapter.BlockParamAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.services.ScreenTestApp

/**
 * A WAF block: while the servers answer 403 with a WAF page, the home feed's requests fail, ErrorHandlerManager
 * reports it and MainActivity opens the block screen with what was blocked: an Imperva page (incident id) lists its
 * details, a FortiGate page (block_message) its URL, policy and IP; once the block is lifted, refresh leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BlockScreenTest {

    /**
     * The app is pointed at the server while the test instance is built, before any activity
     * exists.
     */
    private val backend = BackendServer.start().also {
        ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(it.baseUrl())
    }

    @After
    fun tearDown() = backend.close()

    private fun openHomeBlocked(body: String): MainActivity {
        // The outage is set before the activity is built, so the home feed's first requests
        // already get the 403.
        backend.outage = BackendServer.Response(403, body)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dashboard_graph
        // Both conditions are awaited, because the block destination can be current before its
        // list holds rows.
        ScreenTestApp.idleUntil { destination(main) == R.id.blockFragment && rows(main).isNotEmpty() }
        return main
    }

    private fun destination(main: MainActivity) = main.getNavHostFragment().navController.currentDestination?.id

    /**
     * The nav host's primary navigation fragment is the screen on top.
     */
    private fun screen(main: MainActivity) = main.getNavHostFragment().childFragmentManager.primaryNavigationFragment

    /**
     * Returns an empty list while the view, the list or its adapter is missing, so the helper can
     * be polled.
     */
    private fun rows(main: MainActivity): List<String> {
        val list = screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewParams) ?: return emptyList()
        return (list.adapter as? BlockParamAdapter)?.items.orEmpty().map { "${it.title}: ${it.text}" }
    }

    @Test
    fun anImpervaBlockListsItsIncidentAndRefreshGoesHomeOnceItIsLifted() {
        val main = openHomeBlocked(
            """{"incidentId":"7301-55","hostName":"api.example","request":"GET /v1/main/header",""" +
                """"uri":"/v1/main/header","errorCode":102,"timeUtc":"2026-12-18T06:00:00Z","clientIp":"127.0.0.1"}"""
        )

        // Seven rows, with labels taken from the body's fields and listed in this order.
        assertEquals(
            listOf(
                "Incident ID: 7301-55",
                "URL: api.example",
                "Error code: 102",
                "Client request: GET /v1/main/header",
                "Client URI: /v1/main/header",
                "Time (UTC): 2026-12-18T06:00:00Z",
                "Client IP: 127.0.0.1"
            ),
            rows(main)
        )

        // The outage is cleared before the tap, so the requests sent after refresh succeed and
        // lead to the dashboard.
        backend.outage = null
        screen(main)!!.requireView().findViewById<View>(R.id.buttonRefresh).performClick()
        ScreenTestApp.idleUntil { destination(main) == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, destination(main))
    }

    @Test
    fun aFortiGateBlockListsItsUrlPolicyAndIp() {
        val main = openHomeBlocked(
            """{"block_message":{"URL":"api.example/v1/main/header","policy_uuid":"pol-42","client_IP":"127.0.0.1"}}"""
        )

        // Only three rows: URL shows as Request, policy_uuid as Code and client_IP as IP address.
        assertEquals(
            listOf("Request: api.example/v1/main/header", "Code: pol-42", "IP address: 127.0.0.1"),
            rows(main)
        )
    }
}
