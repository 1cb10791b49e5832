package com.ss.halykepay.utils

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper static methods for dealing with the Payments API.
 */
object PaymentsUtil {

    /**
     * Minor units per currency unit; used to turn cents into a price string.
     */
    val CENTS = BigDecimal(100)

    /**
     * A client for interacting with Google Pay.
     */
    fun createPaymentsClient(context: Context): PaymentsClient {
        // The environment follows the build type when the client is created.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(Constants.PAYMENTS_ENVIRONMENT)
            .build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Base configuration for all request types
     */
    private val baseRequest = JSONObject().run {
        // put returns the same object, so baseRequest is that JSONObject.
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }


    // Card networks supported by your app and your gateway
    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)

    // Card authentication methods supported by your app and your gateway
    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)

    /**
     * Card parameters supported by the app and gateway
     */
    @Throws(JSONException::class)
    private fun baseCardPaymentMethod() = JSONObject().apply {
        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", allowedCardAuthMethods)
        parameters.put("allowedCardNetworks", allowedCardNetworks)

        // Without a tokenizationSpecification; the payment request adds one in cardPaymentMethod.
        put("type", "CARD")
        put("parameters", parameters)
    }

    /**
     * Describe the expected returned payment data for the CARD payment method
     *
     * @return A CARD PaymentMethod describing accepted cards and its tokenization specification.
     */
    private fun cardPaymentMethod(): JSONObject {
        return baseCardPaymentMethod().also { cardPaymentMethod ->
            cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())
        }
    }

    /**
     * Parameters to create a tokenization specification for Google Pay and passing to a
     * payment processor.
     *
     * @return Tokenization specification object to be used in a PaymentMethod
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun gatewayTokenizationSpecification(): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            // Copies the map's entries as the gateway parameters.
            put("parameters", JSONObject(Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS))
        }
    }

    /**
     * An object describing accepted forms of payment by your app.
     */
    val allowedPaymentMethods = JSONArray().put(cardPaymentMethod())

    private val merchantInfo = JSONObject()
        .put("merchantName", "00000000-0000-0000-0000-000000000000")

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status
     *
     * @return information about the requested payment
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(totalPrice: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", totalPrice)
            // FINAL marks the amount as not going to change.
            put("totalPriceStatus", "FINAL")
            put("countryCode", Constants.COUNTRY_CODE)
            put("currencyCode", Constants.CURRENCY_CODE)
        }
    }

    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return Payment data expected by your app.
     */
    fun getPaymentDataRequest(cents: Long): JSONObject {
        // Not a copy: every call writes into the one shared baseRequest and returns it. Keys from
        // earlier calls remain unless overwritten here.
        val paymentDataRequest = baseRequest
        paymentDataRequest.put(
            "allowedPaymentMethods",
            JSONArray().put(cardPaymentMethod())
        )
        // Google Pay expects the total as a decimal string such as "123.45".
        paymentDataRequest.put("transactionInfo", getTransactionInfo(cents.centsToString()))
        paymentDataRequest.put("merchantInfo", merchantInfo)

        return paymentDataRequest
    }

    /**
     * Builds the is-ready-to-pay request from the supported card payment method.
     *
     * @return is ready to pay request, or null if it could not be built
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // Writes into the same shared baseRequest, replacing allowedPaymentMethods with the
            // card method without tokenization. Any transactionInfo and merchantInfo already set
            // there are kept.
            baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))

        } catch (e: JSONException) {
            null
        }
    }
}
