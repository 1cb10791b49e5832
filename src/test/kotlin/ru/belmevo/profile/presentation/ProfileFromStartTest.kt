package ru.belmevo.profile.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.result.Result2
import backend.BackendServer
import backend.call
import backend.profile.ProfileHandler
import backend.rewards.RewardsHandler
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment
import ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment
import ru.belmevo.profile.presentation.qrviewer.QrViewerFragment
import ru.belmevo.profile.presentation.qrviewer.QrViewerViewModel
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.verification.presentation.verification.VerificationFragment

/**
 * From the start: each job's link (the profile handler's, the favourite sport's) through DeepLinkStartActivity
 * into MainActivity, for a guest or the backend's signed-in user, then the job's step on the real screens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "77011234567"

    @Before
    fun setUp() {
        FromStart.start(backend)
        // a returning user: the first start's locale choice is behind them
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
    }

    @After
    fun tearDown() = backend.close()

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The shown fragment of type [T] (a screen, a tab's child or a sheet) in [main]. */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? =
        all(main.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun text(fragment: Fragment?, id: Int): String? = fragment?.view?.findViewById<TextView>(id)?.text?.toString()

    /** The profile configuration (rewards, club-pro cards on), as the app loads it at start. */
    private fun loadProfileConfig() = runBlocking { DeviceStart.component().profileRemoteConfigManagerProvider.get().updateConfiguration(false) }

    /** A guest's sign-in link opens sign-in; the phone's SMS code signs the account in. */
    @Test
    fun theSignInLinkSignsTheGuestInByTheSmsCode() {
        ProfileHandler.lastIssuedCode = null
        val main = FromStart.open("belmevo://login", R.id.signInFragment)
        FromStart.screen(main)!!.requireView().findViewById<EditText>(R.id.editTextPhone).setText("7011234567")
        FromStart.screen(main)!!.requireView().findViewById<View>(R.id.buttonContinue).performClick()
        val code = { (FromStart.screen(main) as? VerificationFragment)?.view?.findViewById<EditText>(R.id.pinCodeEditText) }
        ScreenTestApp.idleUntil { code() != null && ProfileHandler.lastIssuedCode != null && text(FromStart.screen(main), R.id.textViewTimer)?.isNotEmpty() == true }
        code()!!.setText(ProfileHandler.lastIssuedCode)

        val preferences = DeviceStart.component().profilePreferencesProvider.get()
        ScreenTestApp.idleUntil { preferences.regularStorage.getBoolean("profile_is_signed_in", false) }
        val session = backend.sessions[preferences.securedStorage.getString("profile_access_token", null)]!!
        assertEquals(phone, session.state["phone"])
        assertFalse(session.guest)
    }

    /** The profile link shows a guest (the session of an earlier start) the guest's tab; its information item shows the call centre's phone. */
    @Test
    fun theProfileLinkShowsTheGuestTabAndItsInformation() {
        useSession(app, backend.newSession(true))
        DeviceStart.component().profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", false).commit()
        val main = FromStart.open("belmevo://profile", R.id.profileTabFragmentFragment)
        ScreenTestApp.idleUntil { shown<GuestProfileFragment>(main)?.view?.findViewById<View>(R.id.textViewInformation)?.isShown == true }
        shown<GuestProfileFragment>(main)!!.requireView().findViewById<View>(R.id.textViewInformation).performClick()

        // the call centre's phone from the backend, in place of the layout's placeholder
        val phone = { text(shown<InformationFragment>(main), R.id.textViewPhone) }
        ScreenTestApp.idleUntil { phone() == "77270000000" }
        assertEquals(main.nav().currentBackStack.value.map { it.destination.displayName }.toString(), "77270000000", phone())
    }

    /**
     * The signed-in tab's rows open their screens: the viewed-products row the recently viewed products, under
     * the title the row shows; "Information" the information screen; "Language" the language choice.
     */
    @Test
    fun theSignedInTabsRowsOpenTheirScreens() {
        signIn(app, backend)
        val main = FromStart.open("belmevo://profile", R.id.profileTabFragmentFragment)
        val row = { id: Int -> shown<UserProfileFragment>(main)?.view?.findViewById<TextView>(id) }
        val opens = { id: Int ->
            ScreenTestApp.idleUntil { row(id)?.isShown == true && main.nav().currentDestination?.id == R.id.profileTabFragmentFragment }
            row(id)!!.performClick()
            ScreenTestApp.idleUntil { main.nav().currentDestination?.id != R.id.profileTabFragmentFragment }
            main.nav().currentDestination?.id.also { main.nav().popBackStack() }
        }

        ScreenTestApp.idleUntil { row(R.id.textViewHistory)?.isShown == true }
        val history = row(R.id.textViewHistory)!!.text.toString()
        assertEquals(R.id.recentProductsFragment, opens(R.id.textViewHistory))
        assertEquals(app.getString(R.string.lists_recent_products_title), history)
        assertEquals(R.id.informationFragment, opens(R.id.textViewInfo))
        assertEquals(R.id.selectLocaleFragment, opens(R.id.textViewLocale))
    }

    /** The personal-data link opens the profile tab; its edit button opens the personal data from the backend. */
    @Test
    fun thePersonalDataLinkLeadsToTheUsersData() {
        signIn(app, backend)
        val main = FromStart.open("belmevo://profile/personal", R.id.profileTabFragmentFragment)
        ScreenTestApp.idleUntil { text(shown<UserProfileFragment>(main), R.id.textViewUserName) == "Aida Sarsen" }

        shown<UserProfileFragment>(main)!!.requireView().findViewById<View>(R.id.buttonEditProfile).performClick()
        val email = { shown<EditProfileFragment>(main)?.view?.findViewById<EditText>(R.id.editTextEmail)?.text?.toString() }
        ScreenTestApp.idleUntil { email() == "aida@example.com" }
        assertEquals("aida@example.com", email())
    }

    /** The favourite-sport link; the sport chosen there is saved on the backend. */
    @Test
    fun theFavouriteSportLinkSavesTheChosenSport() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        signIn(app, backend)
        val main = FromStart.open("belmevo://favourite_sport", R.id.selreBexKindFragment)
        val screen = { FromStart.screen(main)?.view }
        ScreenTestApp.idleUntil { (screen()?.findViewById<View>(R.id.buttonAction) as? TextView)?.text?.toString() == "Choose a sport" }
        screen()!!.findViewById<View>(R.id.buttonAction).performClick()
        val sports = { screen()?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { sports()?.childCount == 4 }
        sports()!!.getChildAt(2).performClick()
        screen()!!.findViewById<View>(R.id.buttonSave).performClick()

        ScreenTestApp.idleUntil { (screen()?.findViewById<View>(R.id.textViewTitle) as? TextView)?.text?.toString() == "Tennis is your favourite sport" }
        assertEquals(R.id.ralveVanSuccessFragment, main.getNavHostFragment().navController.currentDestination?.id)
        assertEquals("3", backend.part(ProfileHandler::class.java).user(phone).get("favouriteSportKindId").asString)
    }

    /** A trainer's pro-invitation link opens the invited sportsman's questionnaire; sent, he joins the card. */
    @Test
    fun theProInvitationLinkJoinsTheSportsmanToTheCard() {
        val trainer = backend.newSession(false).apply { state["phone"] = phone }
        backend.call("POST", "v1/cardPro/inviteSportsman",
            """{"sportsmanInvitationList":[{"phone":"+7 701 777 00 00","sportsmanName":"Timur"}]}""", trainer.accessToken)
        useSession(app, backend.newSession(false).apply { state["phone"] = "77017770000" })
        loadProfileConfig()
        val main = FromStart.open(ProfileHandler.lastInvitationLink, R.id.sportsmanWelsarixFragment)
        val view = { id: Int -> FromStart.screen(main)?.view?.findViewById<View>(id) }
        ScreenTestApp.idleUntil { (view(R.id.editTextLastName) as? EditText)?.text?.toString() == "Seitkali" }
        (view(R.id.checkboxRules) as CheckBox).isChecked = true
        view(R.id.buttonSave)!!.performClick()

        val timur = {
            backend.part(ProfileHandler::class.java).user(phone).getAsJsonArray("sportsmen")
                .map { it.asJsonObject }.single { it.get("phone").asString == "77017770000" }.get("status").asBoolean
        }
        ScreenTestApp.idleUntil { timur() }
        assertEquals(true, timur())
    }

    /** The bonuses link opens the bonus programme with the balance; its "All" lists the bonus history. */
    @Test
    fun theBonusesLinkShowsTheProgrammeAndItsHistory() {
        signIn(app, backend)
        val main = FromStart.open("belmevo://profile/bonuses", R.id.bonusProgramFragment)
        val value = { text(FromStart.screen(main), R.id.textViewBonusValue) }
        ScreenTestApp.idleUntil { value()?.isNotEmpty() == true }
        // 1500 cashback + 300 promo bonuses
        assertEquals("1 800", value()!!.replace('\u00a0', ' '))

        val programme = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { programme()?.getChildAt(0)?.findViewById<View>(R.id.buttonHistoryAll) != null }
        programme()!!.getChildAt(0).findViewById<View>(R.id.buttonHistoryAll).performClick()
        val history = {
            val list = programme().takeIf { FromStart.screen(main) is GalveTraFragment }
            (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it).findViewById<TextView>(R.id.textViewDescription)?.text?.toString() }
        }
        ScreenTestApp.idleUntil { history().size == 3 }
        assertEquals(listOf("Cashback for order 1001", "Paid for order 987", "Cashback for order 640"), history())
    }

    /** The virtual card link shows the signed-in user's card as a QR code. */
    @Test
    fun theVirtualCardLinkShowsTheCardAsAQrCode() {
        signIn(app, backend)
        val main = FromStart.open("belmevo://profile/virtual_card", R.id.qrViewerFragment)
        val screen = FromStart.screen(main) as QrViewerFragment
        ScreenTestApp.idleUntil { screen.view?.findViewById<ImageView>(R.id.qrImage)?.drawable is BitmapDrawable }

        val card = ViewModelProvider(screen, screen.viewModelFactory)[QrViewerViewModel::class.java].bonusShortInfoState.value
        assertEquals("card-$phone", ((card as Result2.Success).value.clubCard!!).qrCode)
    }

    /** The future bonuses link opens the promo codes on their tab; a coupon's sheet activates it. */
    @Test
    fun theFutureBonusesLinkActivatesACoupon() {
        signIn(app, backend)
        val main = FromStart.open("belmevo://profile/promo/bonuses", R.id.promoCodesFragment)
        val coupons = {
            (FromStart.screen(main) as? PromoCodesFragment)?.childFragmentManager?.fragments?.filterIsInstance<PromoBonusesTabItemFragment>()
                ?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        ScreenTestApp.idleUntil { (coupons()?.adapter?.itemCount ?: 0) > 0 && coupons()!!.childCount > 0 }
        assertEquals("500 bonuses for the spring sale", coupons()!!.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        coupons()!!.getChildAt(0).findViewById<View>(R.id.card).performClick()
        ScreenTestApp.idleUntil { FromStart.shown<PromoBonusDialogFragment>(main)?.view != null }
        FromStart.shown<PromoBonusDialogFragment>(main)!!.requireView().findViewById<View>(R.id.buttonActivateBonuses).performClick()

        // activated: the sheet closes and the reloaded tab no longer offers it
        ScreenTestApp.idleUntil { FromStart.shown<PromoBonusDialogFragment>(main) == null && coupons()?.adapter?.itemCount == 0 }
        assertEquals(0, coupons()!!.adapter!!.itemCount)
    }

    /** The rewards link opens the rewards shop; bonuses exchanged there become reward points. */
    @Test
    fun theRewardsLinkExchangesBonusesForPoints() {
        signIn(app, backend)
        loadProfileConfig()
        val main = FromStart.open("belmevo://rewards", R.id.rewardsFragment)
        val view = { id: Int -> FromStart.screen(main)?.view?.findViewById<View>(id) }
        ScreenTestApp.idleUntil { (view(R.id.textViewExchangeRate) as? TextView)?.text?.isNotEmpty() == true }
        // 1000 of the 1500 bonuses become 100 points (10 bonuses a point)
        (view(R.id.editTextBonuses) as EditText).setText("1000")
        view(R.id.buttonExchange)!!.performClick()

        ScreenTestApp.idleUntil { backend.part(RewardsHandler::class.java).points(phone) == 100 }
        assertEquals(100, backend.part(RewardsHandler::class.java).points(phone))
        assertEquals(500, backend.part(ProfileHandler::class.java).user(phone).get("bonus").asInt)
    }

    /** The commercial link opens the commercial offers sheet; a topic opens an email to its address. */
    @Test
    fun theCommercialLinkOpensAnEmailForATopic() {
        // a mail app is installed
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })
        // the contacts page below the sheet is a web page: without a WebView it closes, and the sheet with it
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        signIn(app, backend)
        val main = FromStart.open("belmevo://commercial", R.id.commercialOffersDialogFragment)
        val rows = { FromStart.shown<CommercialOffersDialogFragment>(main)?.view?.findViewById<RecyclerView>(R.id.secondRecycler) }
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 6 }
        assertEquals("Retail", (rows()!!.getChildAt(1) as TextView).text.toString())
        rows()!!.getChildAt(1).performClick()

        ScreenTestApp.idleUntil { FromStart.shown<CommercialOffersDialogFragment>(main) == null }
        val email = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("retail@belmevo.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
