/*
 * Drives the ePay SDK's activity from an intent that carries an auth config and an invoice whose
 * card ID holds a sender card. The test goes through the intro screen to the card-ID transfer
 * form, then types receiver numbers and presses pay. The public profile is placed on the
 * activity-scoped EpayViewModel by hand, and the main looper is idled so the observer of its
 * LiveData can navigate. The asserted path is intro, then the form with the sender's masked number
 * locked, then loading with the P2P flag once a receiver number is accepted.
 */
package com.ss.halykepay

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ss.halykepay.data.KEY_AUTH_CONFIG
import com.ss.halykepay.data.KEY_INVOICE
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.CardIDSender
import com.ss.halykepay.data.model.CardId
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.data.model.PublicProfileResponseBody
import com.ss.halykepay.ui.EpayActivity
import com.ss.halykepay.ui.vm.EpayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardIDTransferScreenTest {

    @Test
    fun aSenderCardIdInvoiceOpensTheCardIdFormThatTransfersToATypedCard() {
        val invoice = Invoice(
            id = "000002", amount = 5000.0,
            cardId = CardId(sender = CardIDSender(cardCred = "card-7", cardNumber = "440043******1234", cardHolder = "IVAN"))
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), EpayActivity::class.java)
            .putExtra(KEY_AUTH_CONFIG, AuthConfig(merchantID = "67e34d63", merchantName = "Shop", clientID = "shop", clientSecret = "secret"))
            .putExtra(KEY_INVOICE, invoice)
        // setup() takes the activity through create, start and resume, so the nav host and its
        // start destination exist before the first assertion.
        val activity = Robolectric.buildActivity(EpayActivity::class.java, intent).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        assertEquals(R.id.introFragment, nav.currentDestination!!.id)

        // The intro routes once the merchant's public profile arrives; the SDK fetches it from its
        // fixed ePay hosts, which no test backend stands in for, so it is handed over here the way
        // EpayViewModel.getPublicProfile does on success.
        val viewModel = ViewModelProvider(activity)[EpayViewModel::class.java]
        // A minimal profile: only the shop name and empty color scheme and p2p view settings
        // objects are given.
        val profile = Gson().fromJson("""{"assets":{"shop_name":"Shop","color_scheme":{},"p2p_view_settings":{}}}""",
            PublicProfileResponseBody::class.java)
        viewModel.publicProfile = profile
        (viewModel.publicProfileLiveData as MutableLiveData<PublicProfileResponseBody>).value = profile
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cardIDFragment, nav.currentDestination!!.id)

        val senderNumber = activity.findViewById<EditText>(R.id.cardNumberEditText)
        assertEquals("440043******1234", senderNumber.text.toString())
        // The sender's card comes from the invoice, so its masked number is filled in and the
        // field cannot be edited.
        assertFalse(senderNumber.isEnabled)

        val receiverNumber = activity.findViewById<EditText>(R.id.cardNumberReceiverEditText)
        val pay = activity.findViewById<TextView>(R.id.payButtonTextView)
        receiverNumber.setText("4400 4300 0000 0008")
        // With this receiver number the press leaves the form on screen; the next number is
        // accepted and moves on to loading.
        pay.performClick()
        assertEquals(R.id.cardIDFragment, nav.currentDestination!!.id)

        receiverNumber.setText("4400 4300 0000 0007")
        pay.performClick()
        assertEquals(R.id.loadingFragment, nav.currentDestination!!.id)
        // The loading screen learns from its arguments that this payment is a P2P transfer.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("KEY_IS_P2P"))
    }
}
