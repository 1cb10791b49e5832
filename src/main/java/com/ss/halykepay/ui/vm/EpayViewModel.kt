/*
 * A view model that holds one payment session (an AuthConfig and an Invoice) and runs the payment
 * screen's network calls through EpayRepository, turning each callback into LiveData for the UI.
 * init stores the session and starts a ten-second QR-status poll on the main looper. requestToken
 * stores the auth token, and getPublicProfile fills publicProfile, which the colour, logo and
 * payment-method getters read. Card payments encrypt a small JSON of card data plus the merchant
 * id into an RSA cryptogram and post the result as an Event on the shared payment-status LiveData.
 * Installment availability runs as a chain: getTerminalDetails, then getCreditConditions, then
 * generateOrder, then a deep-link check, and failures along the chain hide installments.
 */
package com.ss.halykepay.ui.vm

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.gson.Gson
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.ss.halykepay.R
import com.ss.halykepay.data.PUBLIC_RSA_KEY
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.AutoPaymentRequestBody
import com.ss.halykepay.data.model.AutoPaymentResponseBody
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.data.model.GoBonusRequestBody
import com.ss.halykepay.data.model.GoBonusResponseBody
import com.ss.halykepay.data.model.GooglePayRequest
import com.ss.halykepay.data.model.Gradient
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.HalykIDPaymentRequest
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.MasterPassCardDataRequest
import com.ss.halykepay.data.model.MasterPassPaymentRequestBodyRequestBody
import com.ss.halykepay.data.model.OrderDetailsResponseBody
import com.ss.halykepay.data.model.OrderRequestBody
import com.ss.halykepay.data.model.PaymentInfo
import com.ss.halykepay.data.model.PaymentMethod
import com.ss.halykepay.data.model.PaymentQRStatusResponse
import com.ss.halykepay.data.model.PaymentRequestBody
import com.ss.halykepay.data.model.PaymentResponseBody
import com.ss.halykepay.data.model.PublicProfileRequestBody
import com.ss.halykepay.data.model.PublicProfileResponseBody
import com.ss.halykepay.data.model.RequestCardID
import com.ss.halykepay.data.model.RequestP2P
import com.ss.halykepay.data.model.RequestP2PPhone
import com.ss.halykepay.data.model.RequestStatus
import com.ss.halykepay.data.model.ResponseGetGoBonus
import com.ss.halykepay.data.model.SamsungPaymentRequestBody
import com.ss.halykepay.data.model.StatusResponseBody
import com.ss.halykepay.data.model.TerminalDetailsResponseBody
import com.ss.halykepay.data.model.TokenRequestBody
import com.ss.halykepay.data.network.EpayRepository
import com.ss.halykepay.utils.EpayCallback
import com.ss.halykepay.utils.Event
import com.ss.halykepay.utils.PaymentsUtil
import com.ss.halykepay.utils.getDeepLinkIntent
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Extends AndroidViewModel so it can reach the application context for the package manager, the
 * Samsung Pay SDK, the Google Pay client and the deep-link check.
 */
class EpayViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written only in requestToken's success callback, before the token event is posted; read
     * through getAuthToken.
     */
    private var authToken: String? = null

    /**
     * Stays null until getPublicProfile succeeds, so the flag and colour getters below fall back
     * to false or "" until then.
     */
    var publicProfile: PublicProfileResponseBody? = null

    /**
     * Starts at 0.0 and is replaced by getGoBonus on success, possibly with null; halykIDPay
     * treats null as 0.
     */
    var goBonus: Double? = 0.0

    var halykBankCards: List<HalykBankCardsResponse>? = null

    var selectedHBCard: HalykBankCardsResponse? = null

    /**
     * Both defaults are replaced by init; the getters below read these fields on every access, so
     * they always reflect the last init.
     */
    var config: AuthConfig = AuthConfig()

    var invoice: Invoice = Invoice()

    /**
     * Posts to the main looper, so each QR poll starts on the main thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only in callFunEveryTenSec; cancelStatusPending reads it without an initialization
     * check, so it needs init to have run first.
     */
    lateinit var runnable: Runnable

    private val repository = EpayRepository()

    /**
     * The payload is the token result's success flag only; the token itself is read from
     * authToken.
     */
    private val _tokenObtainedEventLiveData = MutableLiveData<Event<RequestStatus<Any>>>()

    /**
     * Shared by every payment and transfer method here, so observers see whichever request
     * finished last.
     */
    private val _paymentStatusEventLiveData = MutableLiveData<Event<RequestStatus<PaymentResponseBody>>>()

    private val _autoPaymentStatusEventLiveData = MutableLiveData<Event<RequestStatus<AutoPaymentResponseBody>>>()

    /**
     * Fed by both requestGoBonus and getGoBonus; null means the request failed or resetGoBonus was
     * called.
     */
    private val _goBonusLiveData = MutableLiveData<Double?>()

    private val _creditConditionsLiveData =
        MutableLiveData<List<CreditConditionsResponseBody>>()

    /**
     * Set false by any failure in the installment chain or unmet terms, and true only after
     * generateOrder succeeds.
     */
    private val _isInstallmentVisible = MutableLiveData<Boolean>()

    /**
     * Holds the last statusType from the QR poll; getQrScanStatus posts only when it changes.
     */
    private val _qrScanStatusLiveData = MutableLiveData<String>()

    private val _isHBIntentExistLiveData = MutableLiveData<Boolean>()


    /**
     * The first poll runs 10 s after this call. Each run then schedules itself again, so polling
     * continues every 10 s until the pending runnable is removed. Each call builds a new runnable
     * and overwrites the field.
     */
    private fun callFunEveryTenSec() {
        runnable = object : Runnable {
            override fun run() {
                getQrScanStatus()
                // Reposting `this`, the same object held in runnable, lets
                // removeCallbacks(runnable) stop the chain.
                handler.postDelayed(this, 10000) // Задержка в 10 секунд
            }
        }
        handler.postDelayed(runnable, 10000)
    }

    /**
     * Asks the Samsung Pay SDK for its status asynchronously and reports through onResult. Only
     * status code 2 yields true; codes 0, 1, any other code and onFail all yield false.
     */
    private fun checkSamsungPayStatus(context: Context, onResult: (Boolean) -> Unit) {
        val bundle = Bundle().apply {
            putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )
        }
        // Reads the application's own manifest meta-data, where the Samsung Pay service id is
        // expected.
        val metadata = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData

        // A missing meta-data bundle or key gives an empty service id rather than an exception.
        val spayServiceId = metadata?.getString("samsungPayServiceId") ?: ""
        val partnerInfo = PartnerInfo(bundle, spayServiceId)
        try {
            val samsungPay = SamsungPay(context, partnerInfo)
            val callback = object : StatusListener {
                override fun onSuccess(status: Int, bundle: Bundle) {
                    when (status) {
                        2 -> {
                            onResult(true)
                        }
                        0 -> onResult(false)
                        1 -> onResult(false)
                        else -> onResult(false)
                    }
                }

                override fun onFail(errorCode: Int, bundle: Bundle) {
                    onResult(false)
                }
            }
            samsungPay.getSamsungPayStatus(callback)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Lists the installed applications and writes each package name to the debug log under the tag
     * PK.
     */
    private fun gAppInstalledOrNot(context: Context, onResult: (Boolean) -> Unit){
        val pm = context.packageManager
        val packages: List<ApplicationInfo> = pm.getInstalledApplications(PackageManager.GET_ACTIVITIES)
        for (packageInfo in packages) {
            Log.d("PK", "Installed package :" + packageInfo.packageName)
        }
    }

    /**
     * On API 33 (TIRAMISU) and later this uses the PackageInfoFlags overload, because the
     * int-flags overload is deprecated there; older versions get the int overload.
     */
    private fun getPackageInfoCompat(manager: PackageManager, packageName: String, flags: Int = 0): PackageInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            manager.getPackageInfo(packageName, flags)
        }
    }

    /**
     * These getters are computed on each read from invoice and config, not cached.
     */
    val invoiceId: String get() {
        return invoice.id
    }

    val amount: Double get() {
        return invoice.amount
    }

    val currency: String get() {
        return invoice.currency
    }

    /**
     * A null homebankToken becomes "", which getGoBonus, getHBCards and halykIDPay then send as
     * is.
     */
    val homebankToken: String get() {
        return invoice.homebankToken ?: ""
    }

    val merchantId: String get() {
        return config.merchantID
    }

    val merchantName: String get() {
        return config.merchantName
    }

    val description: String? get() {
        return invoice.description
    }

    val isP2P: Boolean get() {
        return invoice.isP2P
    }

    val isP2PPhone: Boolean get() {
        return invoice.isP2PPhone
    }

    /**
     * True only when cardId, its sender and the sender's cardNumber are all non-null;
     * isCardIDReceiver applies the same test to the receiver.
     */
    fun isCardIDSender(): Boolean {
        return invoice.cardId?.sender?.cardNumber != null
    }

    fun isCardIDReceiver(): Boolean {
        return invoice.cardId?.receiver?.cardNumber != null
    }

    val isOCT: Boolean get() {
        return invoice.isOCT
    }

    val isAFT: Boolean get() {
        return invoice.isAFT
    }

    val autoPaymentFrequency: Invoice.AutoPaymentFrequency? get() {
        return invoice.autoPaymentFrequency
    }

    /**
     * Needs both the recurrent flag and a frequency; subscribeToAutoPayment also does nothing
     * without the frequency.
     */
    val isAutopaymentAvailable: Boolean get() {
        return invoice.isRecurrent && invoice.autoPaymentFrequency != null
    }

    fun getAuthToken() = authToken

    val isAttemptsInfo get() = publicProfile?.assets?.payment_view_settings?.attemptsInfo ?: false
    val isAdditionalInfo get() = publicProfile?.assets?.payment_view_settings?.additionalInfo ?: false
    val isHalykID get() = publicProfile?.assets?.payment_view_settings?.byHalykID ?: false
    val textColor get() = publicProfile?.assets?.color_scheme?.getText() ?: ""
    val buttonColor get() = publicProfile?.assets?.color_scheme?.getButtons() ?: ""
    /**
     * Builds a new Gson and parses the colour-scheme string as JSON into a Gradient on every read;
     * cardColors does the same with the card background.
     */
    val bgColors: Gradient get() = Gson().fromJson(publicProfile?.assets?.color_scheme?.getBg() ?: "", Gradient::class.java)
    val cardColors: Gradient get() = Gson().fromJson(publicProfile?.assets?.color_scheme?.getCard_bg() ?: "", Gradient::class.java)
    val cardTextColor get() = publicProfile?.assets?.color_scheme?.getCard_text() ?: ""
    val qr get() = publicProfile?.QR ?: ""
    val logoUrl get() = publicProfile?.assets?.logo_url ?: ""

    /**
     * Uses the client_credentials grant. Scope is "payment" unless transferScope is set, which
     * switches it to "transfer". The token is stored before the success event is posted, so
     * observers can read authToken when the event fires.
     */
    fun requestToken(transferScope: Boolean = false) {
        // The amount and currency go into the token request, so the token is tied to this invoice.
        val requestTokenBody = TokenRequestBody(
            grant_type = "client_credentials",
            scope = "payment",
            client_id = config.clientID,
            client_secret = config.clientSecret,
            terminal = config.merchantID,
            invoiceID = invoice.id,
            amount = invoice.amount,
            curency = invoice.currency
        )
        if (transferScope)
            requestTokenBody.scope = "transfer"

        // A failure posts RequestStatus(false) without passing on the error code, unlike the
        // payment methods.
        repository.requestToken(requestTokenBody, object : EpayCallback<String>() {
            override fun failure(integer: Int?) {
                _tokenObtainedEventLiveData.postValue(Event(RequestStatus(false)))
            }

            override fun success(response: String) {
                authToken = response
                _tokenObtainedEventLiveData.postValue(Event(RequestStatus(true)))
            }
        })
    }

    // Encrypts the given JSON with the public RSA key and returns it Base64-encoded
    private fun getCryptogram(card: String): String? {
        try {
            // The key is Base64 of an X.509 SubjectPublicKeyInfo structure, which
            // X509EncodedKeySpec expects.
            val encodedKey = Base64.decode(PUBLIC_RSA_KEY, Base64.DEFAULT)
            val keySpecX509 = X509EncodedKeySpec(encodedKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey = keyFactory.generatePublic(keySpecX509)
            // With PKCS#1 v1.5 padding the plaintext must be at most the key's modulus length
            // minus 11 bytes; longer input makes doFinal throw, and the catch below turns that
            // into null.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val encryptedData = cipher.doFinal(card.toByteArray())
            // Base64.DEFAULT wraps the output with line breaks, and that wrapped text is what the
            // request bodies carry.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers replace null with "", so the request is still sent with an empty cryptogram.
            return null
        }
    }

    /**
     * Each transfer method posts to the shared payment-status LiveData, passing the failure code
     * on as errMessageResId so the UI can show the matching string.
     */
    fun p2pTransfer(requestP2P: RequestP2P) {
        repository.p2pTransfer(requestP2P, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    /**
     * Same reporting as p2pTransfer, with a card-id request that isCardIDSender and
     * isCardIDReceiver describe.
     */
    fun cardIDTransfer(requestCardID: RequestCardID) {
        repository.cardIDTransfer(requestCardID, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    /**
     * Same reporting as p2pTransfer, sent to the repository's chpayment endpoint.
     */
    fun chpaymentTransfer(requestP2P: RequestP2P) {
        repository.chpaymentTransfer(requestP2P, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    /**
     * Same reporting as p2pTransfer, sent to the repository's chdebit endpoint.
     */
    fun chdebitTransfer(requestP2P: RequestP2P) {
        repository.chdebitTransfer(requestP2P, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    /**
     * Same reporting as p2pTransfer, with a phone-number transfer request.
     */
    fun p2pPhoneTransfer(requestP2PPhone: RequestP2PPhone) {
        repository.p2pPhoneTransfer(requestP2PPhone, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    /**
     * Encrypts hpan, expDate, cvc and the merchant id as terminalId, the same card JSON that
     * makePayment and makeMasterPassPayment build. The bonus comes back only through
     * goBonusLiveData; unlike getGoBonus, this does not update the goBonus field.
     */
    fun requestGoBonus(paymentInfo: PaymentInfo) {
        val cryptogram = getCryptogram("{\"hpan\":\"${paymentInfo.hpan}\"," +
                "\"expDate\":\"${paymentInfo.expDate}\"," +
                "\"cvc\":\"${paymentInfo.cvc}\"," +
                "\"terminalId\":\"${config.merchantID}\"}")
        val body = GoBonusRequestBody(cryptogram ?: "")

        repository.requestGoBonus(body, object : EpayCallback<GoBonusResponseBody?>() {
            override fun failure(integer: Int?) {
                _goBonusLiveData.postValue(null)
            }

            override fun success(response: GoBonusResponseBody?) {
                _goBonusLiveData.postValue(response?.goBonus)
            }
        })
    }
    /**
     * The holder name and the masterpass payload come from invoice.masterPass, with "" or false
     * for missing values. Phone is null and bonus use is off, whatever the card data says.
     */
    fun makeMasterPassPayment(paymentInfo: PaymentInfo, email: String) {

        val cryptogram = getCryptogram("{\"hpan\":\"${paymentInfo.hpan}\"," +
                "\"expDate\":\"${paymentInfo.expDate}\"," +
                "\"cvc\":\"${paymentInfo.cvc}\"," +
                "\"terminalId\":\"${config.merchantID}\"}")
        val body = MasterPassPaymentRequestBodyRequestBody(
            amount = amount,
            currency = currency,
            name = invoice?.masterPass?.cardData?.CardHolder ?: "",
            сryptogram = cryptogram ?: "",
            invoiceId = invoice.id,
            description = if (description.isNullOrEmpty()) "Оплата в интернет магазине" else description ?: "",
            accountId = invoice.accountID,
            email = email,
            phone = null,
            backLink = invoice.backLink,
            failureBackLink = invoice.failureBackLink,
            postLink = invoice.postLink,
            failurePostLink = invoice.failurePostLink,
            useBonus = false,
            cardSave = paymentInfo.cardSave,
            masterpass = MasterPassPaymentRequestBodyRequestBody.MasterPassPayload(
                token = invoice?.masterPass?.token ?: "",
                merchantName = invoice?.masterPass?.merchantName ?: "",
                session = invoice?.masterPass?.session ?: "",
                isClientParticipation = invoice?.masterPass?.isClientParticipation ?: false,
                isVisible = invoice?.masterPass?.isVisible ?: false,
                MasterPassAction = invoice?.masterPass?.MasterPassAction ?: null
            )
        )
        repository.makeMasterPassPayment(body, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    /**
     * The own cryptogram here encrypts only the terminal id, while the wallet's payment data
     * travels separately in samsungPay.data. Name and email are empty and card saving is off.
     */
    fun makeSamsungPayment(spCryptogram: String) {
        val body = SamsungPaymentRequestBody(
            amount = amount,
            currency = currency,
            name = "",
            сryptogram = getCryptogram("{\"terminalId\":\"${config.merchantID}\"}") ?: "",
            invoiceId = invoice.id,
            description = if (description.isNullOrEmpty()) "Оплата в интернет магазине" else description ?: "",
            accountId = invoice.accountID,
            email = "",
            null,
            backLink = invoice.backLink,
            failureBackLink = invoice.failureBackLink,
            postLink = invoice.postLink,
            failurePostLink = invoice.failurePostLink,
            cardSave = false,
            samsungPay = SamsungPaymentRequestBody.SamsungPayPayload(
                data = spCryptogram
            )
        )
        repository.makeSamsungPayment(body, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }

    /**
     * Sends the full invoice amount; any bonus is applied by the server through useBonus, unlike
     * halykIDPay, which subtracts it locally.
     */
    fun makePayment(paymentInfo: PaymentInfo) {
        val cryptogram = getCryptogram("{\"hpan\":\"${paymentInfo.hpan}\"," +
                "\"expDate\":\"${paymentInfo.expDate}\"," +
                "\"cvc\":\"${paymentInfo.cvc}\"," +
                "\"terminalId\":\"${config.merchantID}\"}")
        val body = PaymentRequestBody(
            amount = amount,
            currency = currency,
            name = paymentInfo.name,
            сryptogram = cryptogram ?: "",
            invoiceId = invoice.id,
            description = if (description.isNullOrEmpty()) "Оплата в интернет магазине" else description ?: "",
            accountId = invoice.accountID,
            email = paymentInfo.email,
            null,
            backLink = invoice.backLink,
            failureBackLink = invoice.failureBackLink,
            postLink = invoice.postLink,
            failurePostLink = invoice.failurePostLink,
            useBonus = paymentInfo.useGoBonus,
            cardSave = paymentInfo.cardSave
        )
        repository.makePayment(body, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }

    /**
     * Payer email and phone are sent empty. The profile is stored before it is posted, so
     * observers that read the flag getters on delivery see the new values; a failure posts null
     * and keeps the old publicProfile.
     */
    fun getPublicProfile() {
        val body = PublicProfileRequestBody(
            payerEmail = "",
            payerPhone = "",
            backLink = invoice.backLink,
            failureLink = invoice.failureBackLink,
            postLink = invoice.postLink
        )
        repository.getPublicProfile(body, object : EpayCallback<PublicProfileResponseBody?>() {
            override fun failure(integer: Int?) {
                _publicProfileLiveData.postValue(null)
            }

            override fun success(response: PublicProfileResponseBody?) {
                publicProfile = response
                _publicProfileLiveData.postValue(response)
            }
        })
    }

    /**
     * Stores the bonus in goBonus and posts it. On failure only null is posted, and the goBonus
     * field keeps its previous value.
     */
    fun getGoBonus(iban:String) {
        repository.getGoBonus(homebankToken, iban, merchantId, object : EpayCallback<ResponseGetGoBonus?>() {
            override fun failure(integer: Int?) {
                _goBonusLiveData.postValue(null)
            }

            override fun success(response: ResponseGetGoBonus?) {
                goBonus = response?.goBonus
                _goBonusLiveData.postValue(response?.goBonus)
            }
        })
    }

    /**
     * Builds the method list: the card first and preselected, then installment, QR, the bank ID
     * option and Google Pay as their flags allow. Installment uses the visibility value at call
     * time, so the terminal chain should have finished before this runs. Samsung Pay is appended
     * later by its async callback, which posts the same list again. Example: byQR true, other
     * flags false and Samsung status 2 gives [DEFAULT, QR] at once, then [DEFAULT, QR,
     * SAMSUNG_PAY].
     */
    fun getPayments(halykIdEnabled: Boolean = false) {
        val context = getApplication<Application>().applicationContext

        val paymentMethods = ArrayList<PaymentMethod>()
        paymentMethods.add(
            PaymentMethod(
                type = PaymentMethod.Type.DEFAULT,
                resId = R.drawable.hb_ic_credit_card,
                isSelected = true
            )
        )
        checkSamsungPayStatus(context = context, onResult = { value ->
            if (value) {
                paymentMethods.add(
                    PaymentMethod(
                        type = PaymentMethod.Type.SAMSUNG_PAY,
                        resId = R.drawable.hb_ic_samsung_pay
                    )
                )
                _paymentsLiveData.postValue(paymentMethods)
            }
        })
        if (isInstallmentVisible().value == true) paymentMethods.add(
            PaymentMethod(
                type = PaymentMethod.Type.INSTALLMENT_PAY,
                resId = R.drawable.hb_ic_installment_pay
            )
        )

        if (isByQR()) paymentMethods.add(
            PaymentMethod(
                type = PaymentMethod.Type.QR,
                resId = R.drawable.ic_qr
            )
        )
        if (halykIdEnabled) paymentMethods.add(
            PaymentMethod(
                type = PaymentMethod.Type.HALYK_ID,
                resId = R.drawable.halyk_id
            )
        )
        if (isGooglePay()) paymentMethods.add(
            PaymentMethod(
                type = PaymentMethod.Type.GOOGLE_PAY,
                resId = R.drawable.google_pay
            )
        )

        // setValue must run on the main thread, so getPayments has to be called from it;
        // resetGoBonus has the same need.
        _paymentsLiveData.value = paymentMethods
    }

    fun resetGoBonus() {
        _goBonusLiveData.value = null
    }

    /**
     * Returns without posting anything when the invoice has no frequency, so observers get no
     * event in that case.
     */
    fun subscribeToAutoPayment(transactionId: String) {
        if (invoice.autoPaymentFrequency == null) return
        val body = AutoPaymentRequestBody(transactionId, invoice.autoPaymentFrequency!!)
        repository.subscribeToAutoPayment(body, object : EpayCallback<AutoPaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _autoPaymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: AutoPaymentResponseBody?) {
                _autoPaymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }

    /**
     * shopId comes from the terminal details posted by getTerminalDetails, or "" if none has been
     * delivered. The invoice id serves as orderId.
     */
    fun generateOrder(creditConditionsId: String) {
        val body = OrderRequestBody(
            shopId = _terminalDetailsLiveData.value?.shop?.shopId ?: "",
            amount = amount,
            orderId = invoiceId,
            creditConditionId = creditConditionsId,
            terminalId = merchantId
        )

        repository.generateOrder(body, object : EpayCallback<OrderDetailsResponseBody?>() {
            override fun failure(integer: Int?) {
                _isInstallmentVisible.postValue(false)
                // A failed order also stops the QR poll.
                cancelStatusPending()
            }

            override fun success(response: OrderDetailsResponseBody?) {
                _isInstallmentVisible.postValue(true)
                // After a successful order, checks whether the installment deep link can be opened
                // and reports the answer through isHBIntentExistLiveData.
                isUriIntentExists()
            }
        })
    }

    fun cancelStatusPending() {
        // Removes the pending run; since each run reschedules itself only while it runs, this ends
        // the polling.
        handler.removeCallbacks(runnable)
    }

    override fun onCleared() {
        // The guard lets a view model that was never initialized be cleared without an
        // UninitializedPropertyAccessException.
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
        super.onCleared()
    }

    private fun isUriIntentExists() {
        // getDeepLinkIntent returns null when the link cannot be resolved, which is posted as
        // false.
        val intent = getDeepLinkIntent("https://wallet-app.example/installment/epay", getApplication<Application>().applicationContext)
        _isHBIntentExistLiveData.postValue(intent != null)
    }

    fun setValueIntentLiveData(value: Boolean) {
        _isHBIntentExistLiveData.postValue(value)
    }

    /**
     * Changes the reference inside the current event's payload in place without a new emission; it
     * does nothing when there is no event or no data.
     */
    fun setPaymentReference(reference: String) {
        _paymentStatusEventLiveData.value?.peekContent()?.data?.reference = reference
    }

    /**
     * The session must be stored before polling starts, because every poll reads invoiceId. Each
     * call starts another poll chain.
     */
    fun init(config: AuthConfig, invoice: Invoice) {
        this.config = config
        this.invoice = invoice
        callFunEveryTenSec()
    }

    /**
     * Reports only through hbCardsLiveData, with null on failure; the halykBankCards field is left
     * unchanged.
     */
    fun getHBCards() {
        repository.getHBCards(invoiceId, homebankToken, object : EpayCallback<List<HalykBankCardsResponse>?>() {
            override fun failure(integer: Int?) {
                _hbCardsLiveData.postValue(null)
            }

            override fun success(response: List<HalykBankCardsResponse>?) {
                _hbCardsLiveData.postValue(response)
            }
        })
    }

    fun halykIDPay(selectedCard: HalykBankCardsResponse?, useGoBonus: Boolean = false) {
        repository.halykIDPay(homebankToken, HalykIDPaymentRequest(
            amount = if (useGoBonus) amount - (goBonus ?: 0.0) else amount,
            currency = selectedCard?.cardInfo?.currency ?: "",
            invoiceId = invoiceId,
            description = "Оплата в интернет магазине",
            email = publicProfile?.assets?.email ?: "",
            phone = publicProfile?.assets?.phone ?: "",
            backLink = invoice.backLink,
            failureBackLink = invoice.failureBackLink,
            postLink = invoice.postLink,
            failurePostLink = invoice.failurePostLink,
            cardSave = false,
            not3d = false,
            paymentType = "halykId",
            osuvoxCardId = selectedCard?.systemAttributeId ?: "",
            terminalId = config.merchantID,
            useBonus = useGoBonus
        ), object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }

    /**
     * A null response or statusType counts as "". The value is posted only when it differs from
     * the current one, so observers react to changes and not to every poll.
     */
    fun getQrScanStatus() {
        repository.getQrScanStatus(invoiceId, object : EpayCallback<StatusResponseBody?>() {
            override fun failure(integer: Int?) {
                // A failed poll keeps the last status; the next poll tries again.
            }

            override fun success(response: StatusResponseBody?) {
                if (_qrScanStatusLiveData.value != (response?.statusType ?: ""))
                    _qrScanStatusLiveData.postValue(response?.statusType ?: "")
            }
        })
    }

    fun getTerminalDetails() {
        repository.getTerminalDetails(merchantId, object : EpayCallback<TerminalDetailsResponseBody?>() {
            override fun failure(integer: Int?) {
                _isInstallmentVisible.postValue(false)
            }

            override fun success(response: TerminalDetailsResponseBody?) {
                val isCreditEnabled = response?.shop?.isCreditEnabled ?: false
                // Installments need a credit-enabled shop and an amount of at least 10000, in the
                // invoice currency. For example, 9999.99 hides them, while 10000 goes on to fetch
                // the credit conditions.
                if (isCreditEnabled && amount >= 10000) {
                    getCreditConditions(response?.shop?.shopId ?: "")
                    // Terminal details are posted only in this branch, so generateOrder finds a
                    // shopId only when installments apply.
                    _terminalDetailsLiveData.postValue(response)
                } else {
                    _isInstallmentVisible.postValue(false)
                }
            }
        })
    }

    fun getCreditConditions(shopId: String?) {
        // A null or empty shopId returns without posting, so installment visibility keeps its
        // previous value.
        if (shopId.isNullOrEmpty()) return
        repository.getCreditConditions(shopId, object : EpayCallback<List<CreditConditionsResponseBody>>() {
            override fun failure(integer: Int?) {
                _isInstallmentVisible.postValue(false)
                cancelStatusPending()
            }

            override fun success(response: List<CreditConditionsResponseBody>) {
                _creditConditionsLiveData.postValue(response)
                // The first condition is used for the order; an empty list sends "" as its id.
                generateOrder(response.getOrNull(0)?.creditConditionsId ?: "")
            }
        })
    }

    /**
     * Takes no invoice argument; a failure posts null.
     */
    fun checkQRPaymentStatus() {
        repository.checkQRPaymentStatus(object : EpayCallback<PaymentQRStatusResponse?>() {
            override fun failure(integer: Int?) {
                _paymentQRStatusLiveData.postValue(null)
            }

            override fun success(response: PaymentQRStatusResponse?) {
                _paymentQRStatusLiveData.postValue(response)
            }

        })

    }

    /**
     * Builds the Google Pay request JSON for the given price and returns the unresolved task; the
     * caller resolves it.
     */
    fun getLoadPaymentDataTask(price: Long): Task<PaymentData> {
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(price)
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        return paymentsClient.loadPaymentData(request)
    }

    fun googlePay(requestGooglePay: GooglePayRequest) {
        repository.googlePay(requestGooglePay, object : EpayCallback<PaymentResponseBody?>() {
            override fun failure(integer: Int?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(false, errMessageResId = integer)))
            }

            override fun success(response: PaymentResponseBody?) {
                _paymentStatusEventLiveData.postValue(Event(RequestStatus(true, response)))
            }
        })
    }
    fun getMasterPassCardData() {
        // Without masterPass data, body stays null and no request is sent, so observers get no
        // update.
        val data = invoice?.masterPass
        val body = data?.let {
            MasterPassCardDataRequest(
                Token = data.token,
                Amount = amount.toInt(),
                MerchantName = data.merchantName,
                Session = data.session,
                CurrencyCode = currency,
                OriginalOrderId = ""
            )
        }

        if (body != null) {
            repository.getMasterPassCardData(body, object : EpayCallback<MasterPassCardData?>() {
                override fun failure(integer: Int?) {
                    _masterPassCardDataLiveData.postValue(null)
                }

                override fun success(response: MasterPassCardData?) {
                    _masterPassCardDataLiveData.postValue(response)
                }
            })
        }
    }


    /**
     * byGoBonuses, isByQR and isGooglePay read profile flags and are false while there is no
     * profile.
     */
    val byGoBonuses get() = publicProfile?.assets?.payment_view_settings?.byGoBonuses ?: false
    private fun isByQR() = publicProfile?.assets?.payment_view_settings?.byQR ?: false
    private fun isGooglePay() = publicProfile?.assets?.payment_view_settings?.byGooglePay ?: false
    val creditConditionsLiveData: LiveData<List<CreditConditionsResponseBody>> get() = _creditConditionsLiveData
    fun isInstallmentVisible(): LiveData<Boolean> = _isInstallmentVisible
    val qrScanStatusLiveData: LiveData<String> get() = _qrScanStatusLiveData
    fun isHBIntentExistLiveData(): LiveData<Boolean> = _isHBIntentExistLiveData
    val paymentQRStatusLiveData: LiveData<PaymentQRStatusResponse> get() = _paymentQRStatusLiveData
    val hbCardsLiveData: LiveData<List<HalykBankCardsResponse>> get() = _hbCardsLiveData
    val masterPassCardDataLiveData: LiveData<MasterPassCardData?> get() = _masterPassCardDataLiveData
    val terminalDetailsLiveData: LiveData<TerminalDetailsResponseBody> get() = _terminalDetailsLiveData

    val tokenObtainedEventLiveData: LiveData<Event<RequestStatus<Any>>> get() = _tokenObtainedEventLiveData
    val paymentStatusLiveData: LiveData<Event<RequestStatus<PaymentResponseBody>>> get() = _paymentStatusEventLiveData
    val autoPaymentStatusLiveData: LiveData<Event<RequestStatus<AutoPaymentResponseBody>>> get() = _autoPaymentStatusEventLiveData
    val goBonusLiveData: LiveData<Double?> get() = _goBonusLiveData

    /**
     * These backing fields are declared after the methods that use them, but Kotlin initializes
     * them in declaration order during construction, before any method can be called.
     */
    private var _terminalDetailsLiveData = MutableLiveData<TerminalDetailsResponseBody>()
    private var _publicProfileLiveData = MutableLiveData<PublicProfileResponseBody>()
    private var _paymentsLiveData = MutableLiveData<List<PaymentMethod>>()
    private var _paymentQRStatusLiveData = MutableLiveData<PaymentQRStatusResponse>()
    private var _hbCardsLiveData = MutableLiveData<List<HalykBankCardsResponse>>()
    private var _masterPassCardDataLiveData = MutableLiveData<MasterPassCardData?>()
    val publicProfileLiveData: LiveData<PublicProfileResponseBody> get() = _publicProfileLiveData
    val paymentsLiveData: LiveData<List<PaymentMethod>> get() = _paymentsLiveData

    /**
     * Created once from the application when the view model is constructed; getLoadPaymentDataTask
     * uses it.
     */
    private val paymentsClient = PaymentsUtil.createPaymentsClient(application)



}
