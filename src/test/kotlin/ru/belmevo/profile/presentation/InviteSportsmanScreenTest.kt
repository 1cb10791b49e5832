/*
 * Runs the invite-sportsman flow under Robolectric against a local backend. openInvite signs in,
 * opens My sportsmen from the profile tab, waits for its two sportsmen and taps invite. Each test
 * then checks the contact rows on the invite screen and what the backend stored. Contacts serves
 * address book rows from its shared book list: one test replaces that list, and tearDown puts the
 * default back.
 */
package ru.belmevo.profile.presentation

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.addsportsman.AddSportsmanFragment
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment
import ru.belmevo.profile.presentation.mysportsmanlist.list.MySportsmanListAdapter
import app.sportsman.displayName
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * From My sportsmen the invite screen lists the device's contacts with the card's sportsmen (a contact with a
 * sportsman's phone shows as his); a picked contact is invited (v1/cardPro/inviteSportsman) and the list shows him.
 * The toolbar's "add" invites one typed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class InviteSportsmanScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * A fresh backend is started for each test, since JUnit builds a new instance per test method;
     * tearDown closes it.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() {
        // book lives in a companion object, so it outlasts the test instance; resetting it keeps
        // one test's replacement rows out of the next test.
        Contacts.book = Contacts.SPORTSMAN_AND_COACH
        backend.close()
    }

    /** The device's address book: by default one sportsman already on the card and one new contact. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its uri, projection or selection, returns all rows of book in a
         * new cursor, so each row must hold name, number and type in the order of the three
         * columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE)).apply { book.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val SPORTSMAN_AND_COACH = listOf(
                arrayOf<Any>("Timur Ospanov", "+7 (701) 555-01-03", Phone.TYPE_MOBILE),
                arrayOf<Any>("Nurlan Coach", "87015550101", Phone.TYPE_MOBILE),
            )
            /**
             * A var so a test can set its own address book before registering the provider; by
             * default one contact's phone belongs to a sportsman on the card and the other's does
             * not.
             */
            var book = SPORTSMAN_AND_COACH
        }
    }

    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    private fun rows(listId: Int): List<View> {
        val list = view(listId) as? RecyclerView ?: return emptyList()
        // Only positions with a bound view holder yield a row; positions not laid out are dropped,
        // so the result can be shorter than the adapter's itemCount.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun names(listId: Int) = rows(listId).map { it.findViewById<TextView>(R.id.textViewName).text.toString() }

    /** The sportsmen list's items (all of them, laid out on the screen or not). */
    private fun listed(): List<String> = ((view(R.id.recyclerViewMySportsmanList) as? RecyclerView)?.adapter as? MySportsmanListAdapter)
        ?.currentList?.map { it.displayName() }.orEmpty()

    /**
     * The backend URL is set before signing in, and the profile graph is hosted only after that.
     * Waiting for both sportsmen on the list before tapping invite means a later count of three is
     * exactly one new sportsman.
     */
    private fun openInvite() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        ScreenTestApp.host(R.navigation.profile_graph)
        val item = {
            ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()
                ?.view?.findViewById<View>(R.id.textViewMySportsmanList)
        }
        ScreenTestApp.idleUntil { item()?.visibility == View.VISIBLE }
        item()!!.performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is MySportsmanListFragment && names(R.id.recyclerViewMySportsmanList).size == 2 }
        view(R.id.buttonInvite)!!.performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is InviteSportsmanFragment }
    }

    @Test
    fun aPickedContactIsInvited() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registered under the contacts authority so the invite screen's contact query reaches
        // Contacts; without it the screen gets none of the address book rows.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        openInvite()
        // Three rows: the two address book contacts plus the card's other sportsman.
        ScreenTestApp.idleUntil { names(R.id.recyclerViewContacts).size == 3 }
        assertEquals(listOf("Dana", "Nurlan Coach", "Timur Ospanov"), names(R.id.recyclerViewContacts))
        // the sportsman's contact can't be picked again: it shows his status
        assertEquals(View.GONE, rows(R.id.recyclerViewContacts)[1].findViewById<View>(R.id.checkBoxSelected).visibility)

        // Row 2 is the contact with no sportsman on the card; checking it and pressing invite
        // sends it to the backend.
        rows(R.id.recyclerViewContacts)[2].findViewById<View>(R.id.checkBoxSelected).performClick()
        view(R.id.buttonInvite)!!.performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is MySportsmanListFragment && listed().size == 3 }
        assertEquals("Timur Ospanov", listed()[2])
        // The phone reaches the backend as digits only: the contact's "+7 (701) 555-01-03" is
        // stored as "77015550103".
        assertEquals("77015550103", backend.part(ProfileHandler::class.java).user("77011234567")!!
            .getAsJsonArray("sportsmen")[2].asJsonObject.get("phone").asString)
    }

    @Test
    fun aSportsmanTypedInIsInvited() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // No provider is registered here, so the contact list waits for two rows, not three.
        openInvite()
        ScreenTestApp.idleUntil { names(R.id.recyclerViewContacts).size == 2 }
        (ScreenTestApp.screen() as InviteSportsmanFragment).view!!.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)
            .menu.performIdentifierAction(R.id.addNewSportsman, 0)
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is AddSportsmanFragment && ScreenTestApp.screen()?.view != null }

        (view(R.id.editTextFirstName) as EditText).setText("Aset")
        (view(R.id.editTextPhone) as EditText).setText("701 555")
        // "701 555" has only six digits: after this tap the backend must still hold two sportsmen,
        // and this is checked at once with no wait.
        view(R.id.buttonInvite)!!.performClick()
        // a phone too short is not sent
        assertEquals(2, backend.part(ProfileHandler::class.java).user("77011234567")!!.getAsJsonArray("sportsmen").size())

        (view(R.id.editTextPhone) as EditText).setText("+7 701 555 01 04")
        // With a full number the invite goes through and the screen returns to the list, where the
        // typed name is third.
        view(R.id.buttonInvite)!!.performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is MySportsmanListFragment && listed().size == 3 }
        assertEquals("Aset", listed()[2])
    }

    @Test
    fun namesakesAreToldApartByTheirPhoneType() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Contacts.book = listOf(arrayOf<Any>("Anna Lee", "87015550104", Phone.TYPE_MOBILE), arrayOf<Any>("Anna Lee", "87015550105", Phone.TYPE_HOME))
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        openInvite()
        ScreenTestApp.idleUntil { names(R.id.recyclerViewContacts).size == 3 }
        // Each namesake's row gets a suffix from its phone type; sorting first makes the check
        // independent of row order.
        assertEquals(listOf("Anna Lee Hom.", "Anna Lee Mob."), names(R.id.recyclerViewContacts).filter { it.startsWith("Anna") }.sorted())
    }
}
