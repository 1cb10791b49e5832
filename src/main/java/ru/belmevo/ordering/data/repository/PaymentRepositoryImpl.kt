/*
 * Implements the payment service on top of the ordering API and a small per-order cache for SBP
 * payment data. The suspend methods each make one API call and turn the response into an app model
 * or a URL, throwing IllegalStateException when a required field is null or empty. The cache
 * methods work as a set: savePayment writes a URL, an intention id and a creation time under keys
 * built from a prefix plus the Base64-encoded order number. getCachedPayment and getPaymentDate
 * read those keys back, and cancelPayment removes them.
 */
package ru.belmevo.ordering.data.repository

import android.util.Base64

import app.ordering.gateway.CartOrderApi

import com.google.gson.JsonObject

import extensions.orDefault
import extensions.orZero
import extensions.orEmpty as valueOrEmpty

import java.time.LocalDateTime
import java.time.ZoneOffset

import app.ordering.mapper2.Base64Codec
import app.ordering.mapper2.PaymentStatusMapper

import app.ordering.cart2.AuthEpay
import app.ordering.cart2.EpayData
import app.ordering.cart2.InvoiceEpay
import app.ordering.cart2.SamsungPayData
import app.ordering.cart2.SbpPaymentData

import api.response.ValueResponse as Response

import org.json.JSONObject

import ordering.params.BnplRedirectUrlsParams
import ordering.params.ConfirmCardPaymentParams
import ordering.params.CreatePaymentParams
import ordering.params.GetBnplPaymentUrlParams
import ordering.params.GetPaymentUrlParams
import ordering.params.OrderNumberParams
import ordering.params.PaymentIntentionParams

import ordering.repo.PaymentService

import app.api.model.ApiPaymentRequestData as PaymentRequestDataResponse

import ru.belmevo.ordering.data.model.PaymentIntentionStatus
import ru.belmevo.ordering.data.remote.params.PaymentTool

import app.preferences4.SbpPreferencesStorage

/**
 * paymentMapper turns API intention statuses into PaymentIntentionStatus values; sbpStorageMapper
 * encodes order numbers for cache keys and encodes or decodes the cached payment fields.
 */
internal class PaymentRepositoryImpl(
    private val orderingApiService: CartOrderApi,
    private val sbpPreferencesStorage: SbpPreferencesStorage,
    private val paymentMapper: PaymentStatusMapper,
    private val sbpStorageMapper: Base64Codec
) : PaymentService {



    override suspend fun getPaymentConfig(orderNumber: String): JSONObject {
        val response: Response<JsonObject> = orderingApiService.getGpaySettings(orderNumber)
        val data = response.data
            // Each value is flattened with asString, so a nested JSON object or a JSON null value
            // in the settings makes this throw instead of being copied.
            val mapping = data.entrySet()
                .map { (key, value) -> key to value.asString }
                .toMap()
        return JSONObject(mapping)
    }

    override suspend fun getPaymentMethods(orderNumber: String): EpayData {
        val paymentRequestDataResponse: Response<PaymentRequestDataResponse> = orderingApiService.getEpayPaymentRequest(orderNumber)
        val responseData: PaymentRequestDataResponse = paymentRequestDataResponse.data
        val auth = responseData.auth
        // All four auth fields are required. The client secret is derived from the payload: the
        // prefix is cut off, the rest is decoded as Base64 into a JSON string, and its
        // "clientSecret" field is cast to String. A payload shorter than 32 characters, invalid
        // Base64, bad JSON, or a missing or non-string field all throw here.
        val authEpay = AuthEpay(
            merchantId = checkNotNull(auth?.merchantId) { "Null merchantId" },
            merchantName = checkNotNull(auth?.merchantName) { "Null merchantName" },
            clientId = checkNotNull(auth?.clientId) { "Null clientId" },
            clientSecret = checkNotNull(auth?.payload) { "Null payload" }
                // the Base64-encoded JSON follows a 32-character prefix
                .substring(32)
                .let { encodedPayload ->
                    String(Base64.decode(encodedPayload, Base64.NO_WRAP))
                }
                .let { responsePayload ->
                    JSONObject(responsePayload).get("clientSecret") as String
                }
        )
        val invoice = responseData.invoice
        // Unlike auth, the invoice is optional: every field falls back to a default through the
        // null helpers, so a missing invoice yields a default-filled InvoiceEpay rather than an
        // error.
        val invoiceEpay = InvoiceEpay(
            id = invoice?.id.orEmpty(),
            amount = invoice?.amount.orZero(),
            currency = invoice?.currency.orEmpty(),
            postLink = invoice?.postLink.orEmpty(),
            failurePostLink = invoice?.failurePostLink.orEmpty(),
            backLink = invoice?.backLink.orEmpty(),
            failureBackLink = invoice?.failureBackLink.orEmpty(),
            isRecurrent = invoice?.recurrent.orDefault(false)
        )
        return EpayData(
            auth = authEpay,
            invoice = invoiceEpay
        )
    }

    override suspend fun getPaymentStatus(orderNumber: String): SamsungPayData {
       // merchantId and serviceId are required and throw when null; only merchantName may be
       // missing.
       return orderingApiService.getSpaySettings(orderNumber).data.let { samsungPayData ->
            SamsungPayData(
                merchantId = checkNotNull(samsungPayData.merchantId) { "Null merchantId" },
                serviceId = checkNotNull(samsungPayData.serviceId) { "Null serviceId" },
                merchantName = samsungPayData.merchantName.valueOrEmpty()
            )
        }
    }

    override suspend fun resolvePaymentType(orderNumber: String, paymentIntentionId: String): PaymentIntentionStatus {
        // The status is looked up in the mapper's table, so a status with no entry fails with the
        // same "Null intentionStatus" error as a null one.
        return orderingApiService.checkPaymentIntention(PaymentIntentionParams(orderNumber, paymentIntentionId))
            .data.status.let { apiPaymentIntentionStatus ->
                paymentMapper.paymentStatusMap[apiPaymentIntentionStatus]
                    ?: error("Null intentionStatus")
            }
    }

    /**
     * Returns null unless both the URL and the intention id are cached for this order, for example
     * after cancelPayment. Otherwise the stored values, written in encoded form by savePayment,
     * are decoded, and the order number is attached.
     */
    override fun getCachedPayment(orderNumber: String): SbpPaymentData? = with(sbpPreferencesStorage) {
        val encodedOrderNumber = sbpStorageMapper.encodeBase64(orderNumber)

        getString(URL.plus(encodedOrderNumber), null)
            .let { cachedUrl ->
                val paymentIntentionId = getString(INTENTION_ID.plus(encodedOrderNumber), null)
                if (cachedUrl != null && paymentIntentionId != null) {
                    SbpPaymentData(paymentIntentionId, cachedUrl, "")
                } else {
                    null
                }
            }
            ?.let { cachePayment ->
                sbpStorageMapper.decodePaymentData(cachePayment)
            }
            ?.withOrderNumber(orderNumber)
    }

    override suspend fun createPayment(orderNumber: String, urlFail: String, urlSuccess: String): String {
        val bnplUrl = orderingApiService.getBnplPaymentUrl(GetBnplPaymentUrlParams(orderNumber, urlFail, urlSuccess)).data.bnplUrl
        // Fails when the BNPL URL is null or an empty string.
        return if (!bnplUrl.isNullOrEmpty()) bnplUrl else
            error("bnplUrl is null or empty")
    }

    override suspend fun requestPayment(orderNumber: String, urlFail: String, urlSuccess: String, taldaVel: Boolean): String {
        val paymentUrl = orderingApiService.getPaymentUrl(GetPaymentUrlParams(orderNumber, urlFail, urlSuccess, taldaVel))
            .data.paymentUrl
        // Same rule as createPayment: a null or empty payment URL throws instead of being
        // returned.
        return if (!paymentUrl.isNullOrEmpty()) paymentUrl else
            error("paymentUrl is null or empty")
    }

    override suspend fun confirmPayment(orderNumber: String, acquiringParams: String) {
        orderingApiService.confirmCardPayment(ConfirmCardPaymentParams(orderNumber, acquiringParams))
    }

    /**
     * Overwrites any earlier entry for the same order. The creation time is stored as epoch
     * seconds in UTC, which getPaymentDate converts back using the same offset.
     */
    override fun savePayment(orderNumber: String, data: SbpPaymentData) {
        val encodedOrderNumber = sbpStorageMapper.encodeBase64(orderNumber)
        val encodedPayment = sbpStorageMapper.encodePaymentData(data)
        sbpPreferencesStorage.edit()
            .putString(URL.plus(encodedOrderNumber), encodedPayment.url)
            .putString(INTENTION_ID.plus(encodedOrderNumber), encodedPayment.paymentIntentionId)
            .putLong(CREATED_TIME.plus(encodedOrderNumber), LocalDateTime.now().toEpochSecond(ZoneOffset.UTC))
            .apply()
    }

    override fun getPaymentDate(orderNumber: String): LocalDateTime? {
        // Only a positive stored time counts as a date; any other value gives null. cancelPayment
        // leaves this key in place, so a date can still be returned after the URL and intention id
        // are gone.
        return sbpStorageMapper.encodeBase64(orderNumber).let { encodedOrderNumber ->
            sbpPreferencesStorage.getLong(CREATED_TIME.plus(encodedOrderNumber))
                .takeIf { it > 0 }
        }?.let { createdTime ->
            LocalDateTime.ofEpochSecond(createdTime, 0, ZoneOffset.UTC)
        }
    }

    override suspend fun getPaymentToken(orderNumber: String, payToken: String, paymentTool: PaymentTool, successUrl: String, failUrl: String): String {

        // Unlike the other URL methods, a missing 3DS URL does not throw: the result is an empty
        // string.
        return orderingApiService.getMobilePay(
            CreatePaymentParams(
                orderNumber = orderNumber,
                payToken = payToken,
                paymentTool = paymentTool,
                successUrl = successUrl,
                failUrl = failUrl
            )
        ).data.url3DS ?: ""
    }

    override suspend fun fetchPayment(orderNumber: String): SbpPaymentData {
        // Missing id or URL become empty strings. The result is not written to the cache; only
        // savePayment does that.
        val qrcPaymentIntention = orderingApiService.getPaymentIntention(OrderNumberParams(orderNumber))
            .data
            .let { intention ->
                SbpPaymentData(
                    paymentIntentionId = intention.paymentIntentionId.orEmpty(),
                    url = intention.url.orEmpty(),
                    orderNumber = orderNumber
                )
            }
        return qrcPaymentIntention
    }

    override fun cancelPayment(orderNumber: String) {
        val encodedOrderNumber = sbpStorageMapper.encodeBase64(orderNumber)
        // Removes only the URL and intention id, which is enough for getCachedPayment to return
        // null.
        sbpPreferencesStorage.edit()
            .remove(URL.plus(encodedOrderNumber))
            .remove(INTENTION_ID.plus(encodedOrderNumber))
            .apply()
    }

    override suspend fun refundPayment(orderNumber: String, urlSuccess: String, urlFail: String): String {
        val url = orderingApiService.getCreditUrl(BnplRedirectUrlsParams(orderNumber, urlSuccess, urlFail)).data.creditUrl
        // Throws when the credit URL is null or empty.
        return if (!url.isNullOrEmpty()) url else error("Credit url not found")
    }

    companion object {

        /**
         * Each cache key is one of these prefixes followed by the Base64-encoded order number, so
         * every order gets its own three keys.
         */
        private const val URL = "ordering_sbp_url_for_"
        private const val INTENTION_ID = "ordering_sbp_intention_id_for_"
        private const val CREATED_TIME = "ordering_sbp_created_time_for_"
    }
}
