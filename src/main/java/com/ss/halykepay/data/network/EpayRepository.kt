/*
 * Runs the payment SDK's HTTP calls over OkHttp and reports each parsed result to an EpayCallback.
 * Each public method builds a Request and, when its URL is usable, starts a new thread. The
 * request is a form POST for the token, a JSON POST of a Gson-serialized model, or a GET with
 * query parameters. The thread runs a private companion task that forwards to a helper. The helper
 * executes the call synchronously and parses a 2xx body into the method's model type, or an error
 * body into a code for paymentErrorMessage. requestToken stores the token and token type in the
 * companion, where the interceptor and the header-building methods read them, so it has to succeed
 * before authorized calls.
 */
package com.ss.halykepay.data.network

import com.google.gson.Gson
import com.ss.halykepay.data.PAYMENT_API_URL
import com.ss.halykepay.data.TOKEN_API_URL
import com.ss.halykepay.data.HTTP_LOGGING
import com.ss.halykepay.data.model.AutoPaymentRequestBody
import com.ss.halykepay.data.model.AutoPaymentResponseBody
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.data.model.ErrorResponseBody
import com.ss.halykepay.data.model.GoBonusRequestBody
import com.ss.halykepay.data.model.GoBonusResponseBody
import com.ss.halykepay.data.model.GooglePayRequest
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.HalykIDPaymentRequest
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.MasterPassCardDataRequest
import com.ss.halykepay.data.model.MasterPassPaymentRequestBodyRequestBody
import com.ss.halykepay.data.model.OrderDetailsResponseBody
import com.ss.halykepay.data.model.OrderRequestBody
import com.ss.halykepay.data.model.PaymentQRStatusResponse
import com.ss.halykepay.data.model.PaymentRequestBody
import com.ss.halykepay.data.model.PaymentResponseBody
import com.ss.halykepay.data.model.PublicProfileRequestBody
import com.ss.halykepay.data.model.PublicProfileResponseBody
import com.ss.halykepay.data.model.RequestCardID
import com.ss.halykepay.data.model.RequestP2P
import com.ss.halykepay.data.model.RequestP2PPhone
import com.ss.halykepay.data.model.ResponseGetGoBonus
import com.ss.halykepay.data.model.SamsungPaymentRequestBody
import com.ss.halykepay.data.model.StatusResponseBody
import com.ss.halykepay.data.model.TerminalDetailsResponseBody
import com.ss.halykepay.data.model.TokenRequestBody
import com.ss.halykepay.data.model.TokenResponseBody
import com.ss.halykepay.utils.EpayCallback
import com.ss.halykepay.utils.paymentErrorMessage

import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every instance builds its own OkHttpClient when constructed, but the token state sits in the
 * companion. So the interceptor on each instance's client sees the same token, and one
 * requestToken call changes the headers sent by all instances.
 */
internal class EpayRepository {

    /**
     * Holds the shared token state, the client factory and one task/helper pair per endpoint.
     * Everything here is private, so callers reach it only through the instance methods below.
     */
    companion object {
        /**
         * Connect, read and write limits are each 120 seconds. A call stalled in any of these
         * phases can block its worker thread that long before OkHttp throws, and the helpers'
         * catch then turns that into failure().
         */
        private const val CONNECT_TIMEOUT_SECONDS: Long = 120
        private const val READ_TIMEOUT_SECONDS: Long = 120
        private const val WRITE_TIMEOUT_SECONDS: Long = 120
        /**
         * Assigned only in requestTokenRequest, from a successful token response. While it is
         * null, the interceptor passes requests through untouched, and the "$tokenType $token"
         * templates in the public methods render as the text "null null".
         */
        private var token: String? = null
        /**
         * Prefix paired with token: tokenType "Bearer" and token "abc" give the header value
         * "Bearer abc". The same prefix is reused in front of the homebank token in
         * x-homebank-auth headers.
         */
        private var tokenType: String? = null
        /**
         * Content type attached to each Gson-serialized request body; requestToken sends a
         * FormBody instead and does not use it.
         */
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * Returns the same builder with no changes, so no TLS or socket settings are applied at
         * this step.
         */
        private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
            return client
        }

        /**
         * Interceptors run in the order they were added, so the loggers from
         * provideOkHttpClientBuilder run before this token interceptor. Logged request headers
         * therefore do not show the Authorization value it adds.
         */
        private fun provideOkHttpClient(): OkHttpClient {
            val clientBuilder = provideOkHttpClientBuilder()
            // Attaches the current token to every request once one has been obtained
            clientBuilder.interceptors().add(Interceptor { chain ->
                token?.let {
                    // header() replaces every existing header of that name, and OkHttp matches
                    // header names without regard to case. So once a token exists, the
                    // authorization and Bearer headers added by the public methods are overwritten
                    // with "$tokenType $token".
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("Authorization", String.format("%s %s", tokenType, token))
                            .build()
                    )
                } ?: chain.proceed(chain.request())
            })
            return clientBuilder.build()
        }

        /**
         * Produces the base builder shared by every instance's client: three fixed timeouts, plus
         * logging only when HTTP_LOGGING is true.
         */
        private fun provideOkHttpClientBuilder(): OkHttpClient.Builder {
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            httpClient.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            httpClient.writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // With logging on, one interceptor logs headers only and the other logs full bodies.
            // Each exchange is therefore written to the log twice, once at each level, including
            // the form fields of the token request.
            if (HTTP_LOGGING) {
                val httpLoggingInterceptor = httpLogger(HttpLoggingInterceptor.Level.HEADERS)
                val httpHeadersLoggingInterceptor = httpLogger(HttpLoggingInterceptor.Level.BODY)
                httpClient.interceptors().add(httpLoggingInterceptor)
                httpClient.interceptors().add(httpHeadersLoggingInterceptor)
            }
            // The builder is passed through enableTls12OnPreLollipop last, after the timeouts and
            // loggers are set.
            return enableTls12OnPreLollipop(httpClient)
        }

        /**
         * Returns a new HttpLoggingInterceptor on each call, so the two loggers above are separate
         * instances with their own levels.
         */
        private fun httpLogger(httpLogLevel: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = httpLogLevel
            return interceptor
        }

        /**
         * Each *Task function forwards its arguments unchanged to the matching *Request helper. It
         * runs on the thread started by the public method, so the blocking execute() never runs on
         * the caller's thread.
         */
        private fun makePaymentTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            makePaymentRequest(repository, request, callback)
        }

        private fun makeMasterPassPaymentTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            makeMasterPassPaymentRequest(repository, request, callback)
        }

        /**
         * execute() blocks until a response arrives or a timeout fires. The body is then read
         * once: on success it is parsed into PaymentResponseBody, and otherwise it is parsed as
         * ErrorResponseBody and its code is mapped by paymentErrorMessage.
         */
        private fun makePaymentRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                // isSuccessful covers status codes 200 to 299. A 400 reply, for example, takes the
                // else branch, and its body must then parse as ErrorResponseBody.
                if (response.isSuccessful)
                    // string() reads the whole body, and a body can be consumed only once, so each
                    // branch calls it exactly once.
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                // Reached on network errors and timeouts from execute(), and on JSON that Gson
                // cannot parse. It is also reached when the error body is null: Gson returns null
                // for a null string, so reading .code throws. The callback then receives failure()
                // with no code.
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Same execute, parse and callback flow as makePaymentRequest, used by
         * makeMasterPassPayment; the success body is also parsed into PaymentResponseBody.
         */
        private fun makeMasterPassPaymentRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun makeSamsungPaymentTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            makeSamsungPaymentRequest(repository, request, callback)
        }

        /**
         * Same flow as makePaymentRequest, used by makeSamsungPayment; the reply from
         * payment/cryptopay is parsed into PaymentResponseBody.
         */
        private fun makeSamsungPaymentRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun googlePayTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            googlePayResponse(repository, request, callback)
        }

        /**
         * Same flow, used by googlePay. By the time this runs, the interceptor may have rewritten
         * the Authorization header built there.
         */
        private fun googlePayResponse(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun p2pPhoneTransferTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            p2pPhoneTransferRequest(repository, request, callback)
        }

        /**
         * Same flow for the reply to p2pPhoneTransfer, which posts to chpayment/transfer.
         */
        private fun p2pPhoneTransferRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun p2pTransferTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            p2pTransferRequest(repository, request, callback)
        }

        /**
         * Same flow for the reply to p2pTransfer at p2p/transfer.
         */
        private fun p2pTransferRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun requestTokenTask(repository: EpayRepository, request: Request, callback: EpayCallback<String>) {
            requestTokenRequest(repository, request, callback)
        }

        /**
         * Unlike the other helpers, a success also writes the shared companion token state, and
         * every failure is reported without a code, whether it comes from a non-2xx status or an
         * exception.
         */
        private fun requestTokenRequest(repository: EpayRepository, request: Request, callback: EpayCallback<String>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    // The token and type are stored before success is called. Any request started
                    // from inside the callback therefore already gets the new Authorization
                    // header.
                    val rs = Gson().fromJson(response.body?.string(), TokenResponseBody::class.java)
                    token = rs.access_token
                    tokenType = rs.token_type
                    // If the response has no access_token, token is null, so token!! throws. The
                    // catch then reports failure() instead of success.
                    callback.success(token!!)
                } else {
                    val rs = Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java)
                    callback.failure()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Forwards the subscription request to its helper on the worker thread started by
         * subscribeToAutoPayment.
         */
        private fun subscribeToAutoPaymentTask(repository: EpayRepository, request: Request, callback: EpayCallback<AutoPaymentResponseBody>) {
            subscribeToAutoPaymentRequest(repository, request, callback)
        }

        /**
         * Same flow, parsing a 2xx body into AutoPaymentResponseBody; a non-2xx reply is mapped
         * through paymentErrorMessage as in the payment helpers.
         */
        private fun subscribeToAutoPaymentRequest(repository: EpayRepository, request: Request, callback: EpayCallback<AutoPaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), AutoPaymentResponseBody::class.java))
                else
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun generateOrderTask(repository: EpayRepository, request: Request, callback: EpayCallback<OrderDetailsResponseBody>) {
            generateOrderRequest(repository, request, callback)
        }

        /**
         * Same flow for payment/order creation, parsing a 2xx body into OrderDetailsResponseBody.
         */
        private fun generateOrderRequest(repository: EpayRepository, request: Request, callback: EpayCallback<OrderDetailsResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), OrderDetailsResponseBody::class.java))
                else
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun chpaymentTransferTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            chpaymentTransferRequest(repository, request, callback)
        }

        /**
         * Same flow for the reply to chpaymentTransfer at chpayment/transfer.
         */
        private fun chpaymentTransferRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun chdebitTransferTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            chdebitTransferRequest(repository, request, callback)
        }

        /**
         * Same flow for the reply to chdebitTransfer, the only caller of chdebit/transfer.
         */
        private fun chdebitTransferRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun cardIDTransferTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            cardIDTransferRequest(repository, request, callback)
        }

        /**
         * Same flow for the reply to cardIDTransfer, which shares the p2p/transfer endpoint with
         * p2pTransfer.
         */
        private fun cardIDTransferRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun requestGoBonusTask(repository: EpayRepository, request: Request, callback: EpayCallback<GoBonusResponseBody>) {
            requestGoBonusRequest(repository, request, callback)
        }

        /**
         * Same flow, parsing the payment/checkgobonus reply into GoBonusResponseBody.
         */
        private fun requestGoBonusRequest(repository: EpayRepository, request: Request, callback: EpayCallback<GoBonusResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), GoBonusResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun getPublicProfileTask(repository: EpayRepository, request: Request, callback: EpayCallback<PublicProfileResponseBody>) {
            publicProfileRequest(repository, request, callback)
        }

        /**
         * Same flow, parsing the public-profile reply into PublicProfileResponseBody.
         */
        private fun publicProfileRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PublicProfileResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PublicProfileResponseBody::class.java))
                else
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun getTerminalDetailsTask(repository: EpayRepository, request: Request, callback: EpayCallback<TerminalDetailsResponseBody>) {
            terminalDetailsRequest(repository, request, callback)
        }

        private fun getQrScanStatusTask(repository: EpayRepository, request: Request, callback: EpayCallback<StatusResponseBody>) {
            qrScanStatusRequest(repository, request, callback)
        }

        /**
         * The callback carries a whole list, which creditConditionsRequest builds through a
         * TypeToken instead of a class literal.
         */
        private fun getCreditConditionsTask(repository: EpayRepository, request: Request, callback: EpayCallback<List<CreditConditionsResponseBody>>) {
            creditConditionsRequest(repository, request, callback)
        }

        /**
         * Also list-typed; hbCardsRequest supplies HalykBankCardsListType so Gson knows the
         * element type.
         */
        private fun getHBCardsTask(repository: EpayRepository, request: Request, callback: EpayCallback<List<HalykBankCardsResponse>>) {
            hbCardsRequest(repository, request, callback)
        }

        private fun getMasterPassCardDataTask(repository: EpayRepository, request: Request, callback: EpayCallback<MasterPassCardData>) {
            masterPassCardDataRequest(repository, request, callback)
        }

        private fun checkQRPaymentStatusTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentQRStatusResponse>) {
            checkQRPaymentStatusRequest(repository, request, callback)
        }

        /**
         * Same flow, parsing the /qr reply into PaymentQRStatusResponse.
         */
        private fun checkQRPaymentStatusRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentQRStatusResponse>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentQRStatusResponse::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Same flow, parsing the terminals reply into TerminalDetailsResponseBody.
         */
        private fun terminalDetailsRequest(repository: EpayRepository, request: Request, callback: EpayCallback<TerminalDetailsResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), TerminalDetailsResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Same flow, parsing the order status reply into StatusResponseBody.
         */
        private fun qrScanStatusRequest(repository: EpayRepository, request: Request, callback: EpayCallback<StatusResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), StatusResponseBody::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * A plain List class literal would lose its element type to erasure, and Gson would then
         * fill the list with generic maps. CreditConditionsListType carries the full
         * List<CreditConditionsResponseBody?> type so each array element becomes a model object.
         */
        private fun creditConditionsRequest(repository: EpayRepository, request: Request, callback: EpayCallback<List<CreditConditionsResponseBody>>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                // type returns the parameterized type captured by the anonymous TypeToken
                // subclass, not a raw Class.
                val creditConditionsListType = CreditConditionsListType().type
                if (response.isSuccessful) {
                    // The Type overload of fromJson is generic in its return value, so the
                    // declared type here fixes T without any runtime check of the elements. A body
                    // of [] yields an empty list.
                    val creditConditionsResponseBody: List<CreditConditionsResponseBody> =
                        Gson().fromJson(response.body?.string(), creditConditionsListType)
                    callback.success(creditConditionsResponseBody)
                } else {
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Same flow, parsing the bonus-by-iban reply into ResponseGetGoBonus. Its forwarder,
         * getGoBonusTask, is declared at the end of the companion.
         */
        private fun goBonusRequest(repository: EpayRepository, request: Request, callback: EpayCallback<ResponseGetGoBonus>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseGetGoBonus =
                        Gson().fromJson(response.body?.string(), ResponseGetGoBonus::class.java)
                    callback.success(responseGetGoBonus)
                } else {
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Uses the same TypeToken approach as creditConditionsRequest. The parsed value goes
         * straight into success, so T is inferred from the callback's List<HalykBankCardsResponse>
         * parameter.
         */
        private fun hbCardsRequest(repository: EpayRepository, request: Request, callback: EpayCallback<List<HalykBankCardsResponse>>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    val halykBankCardsListType = HalykBankCardsListType().type
                    callback.success(Gson().fromJson(response.body?.string(), halykBankCardsListType))
                } else {
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        /**
         * Same flow, parsing masterpass/getCard into MasterPassCardData.
         */
        private fun masterPassCardDataRequest(repository: EpayRepository, request: Request, callback: EpayCallback<MasterPassCardData>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), MasterPassCardData::class.java))
                else callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun halykIDPayTask(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            halykIDPayRequest(repository, request, callback)
        }

        /**
         * Same flow for halykIDPay. The request it executes already carries both the authorization
         * and the x-homebank-auth headers.
         */
        private fun halykIDPayRequest(repository: EpayRepository, request: Request, callback: EpayCallback<PaymentResponseBody>) {
            try {
                val response = repository.okHttpClient.newCall(request).execute()
                if (response.isSuccessful)
                    callback.success(Gson().fromJson(response.body?.string(), PaymentResponseBody::class.java))
                else
                    callback.failure(paymentErrorMessage(Gson().fromJson(response.body?.string(), ErrorResponseBody::class.java).code))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure()
            }
        }

        private fun getGoBonusTask(repository: EpayRepository, request: Request, callback: EpayCallback<ResponseGetGoBonus>) {
            goBonusRequest(repository, request, callback)
        }
    }

    /**
     * Built once per instance, at construction. The companion helpers reach it through their
     * repository argument, because they have no instance of their own.
     */
    private val okHttpClient: OkHttpClient = provideOkHttpClient()

    /**
     * Posts form-encoded credentials to TOKEN_API_URL, and FormBody URL-encodes each value. If an
     * earlier call already stored a token, the interceptor attaches it to this request as well.
     */
    fun requestToken(obj: TokenRequestBody, callback: EpayCallback<String>) {
        val requestBody: okhttp3.RequestBody
        // The form field named currency is filled from the model's curency property, and amount is
        // sent as its toString() text.
        requestBody = FormBody.Builder()
            .add("grant_type", obj.grant_type)
            .add("scope", obj.scope)
            .add("client_id", obj.client_id)
            .add("client_secret", obj.client_secret)
            .add("invoiceID", obj.invoiceID)
            .add("amount", obj.amount.toString())
            .add("currency", obj.curency)
            .add("terminal", obj.terminal)
            .build()
        val request = Request.Builder()
            .url(TOKEN_API_URL)
            .post(requestBody).build()
        // The thread returns control at once. The callback later fires on that background thread,
        // not on the thread that called requestToken.
        Thread { requestTokenTask(this, request, callback) }.start()
    }

    /**
     * Posts the Gson JSON of obj to payment/cryptopay with no explicit auth header. Any
     * Authorization value comes only from the interceptor, and so from an earlier successful
     * requestToken.
     */
    fun makePayment(obj: PaymentRequestBody, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody =
            Gson().toJson(obj).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/payment/cryptopay")
            .post(requestBody).build()
        Thread { makePaymentTask(this, request, callback) }.start()
    }

    /**
     * Same endpoint, headers and flow as makePayment; only the serialized model differs.
     */
    fun makeSamsungPayment(obj: SamsungPaymentRequestBody, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody =
            Gson().toJson(obj).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/payment/cryptopay")
            .post(requestBody).build()
        Thread { makeSamsungPaymentTask(this, request, callback) }.start()
    }

    /**
     * Adds two auth headers. For example, tokenType "Bearer" and homebank token "h1" give
     * x-homebank-auth "Bearer h1". Before any token is stored, the authorization value is "null
     * null", and the interceptor leaves it unchanged.
     */
    fun halykIDPay(homebankToken: String, halykIDPaymentRequest: HalykIDPaymentRequest, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody =
            Gson().toJson(halykIDPaymentRequest).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/payment/cryptopay")
            .addHeader("authorization", "$tokenType $token")
            .addHeader("x-homebank-auth", "$tokenType $homebankToken")
            .post(requestBody).build()
        Thread { halykIDPayTask(this, request, callback) }.start()
    }

    /**
     * The Bearer prefix is fixed here. Whenever a token exists, the interceptor overwrites this
     * header with "$tokenType $token".
     */
    fun googlePay(googlePayRequest: GooglePayRequest, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(googlePayRequest).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/payment/cryptopay")
            .addHeader("Authorization", "Bearer $token")
            .post(requestBody).build()
        Thread { googlePayTask(this, request, callback) }.start()
    }

    /**
     * Posts to payment/cryptopay like makePayment; only the body model and the helper differ.
     */
    fun makeMasterPassPayment(obj: MasterPassPaymentRequestBodyRequestBody, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(obj).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/payment/cryptopay")
            .post(requestBody).build()
        Thread { makeMasterPassPaymentTask(this, request, callback) }.start()
    }

    /**
     * Request.Builder calls can come in any order, so post() before url() builds the same request.
     */
    fun getMasterPassCardData(cardData: MasterPassCardDataRequest, callback: EpayCallback<MasterPassCardData>) {
        val requestBody = Gson().toJson(cardData).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .post(requestBody)
            .url("$PAYMENT_API_URL/masterpass/getCard")
            .addHeader("Authorization", "$tokenType $token").build()
        Thread { getMasterPassCardDataTask(this, request, callback) }.start()
    }

    /**
     * Posts obj as JSON to payment/checkgobonus without an explicit header, relying on the
     * interceptor for authorization.
     */
    fun requestGoBonus(obj: GoBonusRequestBody, callback: EpayCallback<GoBonusResponseBody>) {
        val requestBody = Gson().toJson(obj).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/payment/checkgobonus")
            .post(requestBody).build()
        Thread { requestGoBonusTask(this, request, callback) }.start()
    }

    /**
     * p2p/transfer is also the endpoint of cardIDTransfer. The two differ only in the body model
     * and in which helper handles the reply.
     */
    fun p2pTransfer(requestP2P: RequestP2P, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(requestP2P).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/p2p/transfer")
            .addHeader("authorization", "$tokenType $token")
            .post(requestBody).build()
        Thread { p2pTransferTask(this, request, callback) }.start()
    }

    /**
     * Posts to chpayment/transfer, the same endpoint as chpaymentTransfer, but sends a
     * RequestP2PPhone body.
     */
    fun p2pPhoneTransfer(requestP2PPhone: RequestP2PPhone, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(requestP2PPhone).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/chpayment/transfer")
            .addHeader("authorization", "$tokenType $token")
            .post(requestBody).build()
        Thread { p2pPhoneTransferTask(this, request, callback) }.start()
    }

    /**
     * Sends a RequestCardID body to p2p/transfer with the same authorization header as
     * p2pTransfer.
     */
    fun cardIDTransfer(requestCardID: RequestCardID, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(requestCardID).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/p2p/transfer")
            .addHeader("authorization", "$tokenType $token")
            .post(requestBody).build()
        Thread { cardIDTransferTask(this, request, callback) }.start()
    }

    /**
     * Takes the same RequestP2P model as p2pTransfer and chdebitTransfer but posts to
     * chpayment/transfer.
     */
    fun chpaymentTransfer(requestP2P: RequestP2P, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(requestP2P).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/chpayment/transfer")
            .addHeader("authorization", "$tokenType $token")
            .post(requestBody).build()
        Thread { chpaymentTransferTask(this, request, callback) }.start()
    }

    /**
     * Same RequestP2P body and header as the other transfers, posted to chdebit/transfer.
     */
    fun chdebitTransfer(requestP2P: RequestP2P, callback: EpayCallback<PaymentResponseBody>) {
        val requestBody = Gson().toJson(requestP2P).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/chdebit/transfer")
            .addHeader("authorization", "$tokenType $token")
            .post(requestBody).build()
        Thread { chdebitTransferTask(this, request, callback) }.start()
    }

    /**
     * Posts obj to the order endpoint; the reply becomes OrderDetailsResponseBody.
     */
    fun generateOrder(obj: OrderRequestBody, callback: EpayCallback<OrderDetailsResponseBody>) {
        val requestBody = Gson().toJson(obj).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/order")
            .post(requestBody).build()
        Thread { generateOrderTask(this, request, callback) }.start()
    }

    /**
     * Posts obj to recurrent/subscribe; the reply becomes AutoPaymentResponseBody.
     */
    fun subscribeToAutoPayment(obj: AutoPaymentRequestBody, callback: EpayCallback<AutoPaymentResponseBody>) {
        val requestBody = Gson().toJson(obj).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/recurrent/subscribe")
            .post(requestBody).build()
        Thread { subscribeToAutoPaymentTask(this, request, callback) }.start()
    }

    /**
     * HttpUrl encodes the path segment and the query value. For example, shopId 42 appends
     * /credit-condition?shopId=42 to PAYMENT_API_URL, and a null shopId adds the parameter name
     * with no value.
     */
    fun getCreditConditions(shopId: String?, callback: EpayCallback<List<CreditConditionsResponseBody>>) {
        PAYMENT_API_URL.toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegment("credit-condition")
            ?.addQueryParameter("shopId", shopId)
            ?.build()
            ?.let {
                // A null body is accepted because GET requests carry none.
                val request = Request.Builder()
                    .url(it)
                    .method("GET", null).build()
                Thread { getCreditConditionsTask(this, request, callback) }.start()
            }
            ?: run {
                // Runs only when PAYMENT_API_URL does not parse as an http or https URL. The let
                // branch never falls through here, because it ends with start(), which returns a
                // non-null Unit. This failure is reported on the caller's thread.
                callback.failure(123)
            }
    }

    /**
     * Query values go through HttpUrl, so reserved characters in iban or terminalId are
     * percent-encoded.
     */
    fun getGoBonus(homebankToken: String, iban: String, terminalId: String, callback: EpayCallback<ResponseGetGoBonus>) {
        val url = ("$PAYMENT_API_URL/payment/bonus-by-iban")
            .toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("iban", iban)
            ?.addQueryParameter("terminalId", terminalId)
            ?.build()
        // A request is made only when the URL parses; otherwise the method returns without calling
        // the callback.
        if (url != null) {
            val request = Request.Builder()
                .url(url)
                .method("GET", null)
                .addHeader("authorization", "$tokenType $token")
                .addHeader("x-homebank-auth", "$tokenType $homebankToken")
                .build()
            Thread { getGoBonusTask(this, request, callback) }.start()
        }
    }

    /**
     * No method is set, so Request.Builder sends GET. invoiceId is placed in the URL string
     * exactly as given.
     */
    fun getHBCards(invoiceId: String, homebankToken: String, callback: EpayCallback<List<HalykBankCardsResponse>>) {
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/hb-cards?invoiceId=$invoiceId")
            .addHeader("authorization", "$tokenType $token")
            .addHeader("x-homebank-auth", "$tokenType $homebankToken")
            .build()
        Thread { getHBCardsTask(this, request, callback) }.start()
    }

    /**
     * Posts the profile request as JSON with no explicit header, relying on the interceptor for
     * authorization.
     */
    fun getPublicProfile(requestBody: PublicProfileRequestBody, callback: EpayCallback<PublicProfileResponseBody>) {
        val jsonBody = Gson().toJson(requestBody).toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/public-profile")
            .post(jsonBody).build()
        Thread { getPublicProfileTask(this, request, callback) }.start()
    }

    /**
     * For example, orderId 7 becomes /order/status?orderId=7 under PAYMENT_API_URL. The null-URL
     * fallback works as in getCreditConditions.
     */
    fun getQrScanStatus(orderId: String, callback: EpayCallback<StatusResponseBody>) {
        PAYMENT_API_URL.toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegment("order")
            ?.addPathSegment("status")
            ?.addQueryParameter("orderId", orderId)
            ?.build()
            ?.let {
                val request = Request.Builder()
                    .url(it)
                    .method("GET", null).build()
                Thread { getQrScanStatusTask(this, request, callback) }.start()
            }
            ?: run {
                callback.failure(123)
            }
    }

    /**
     * terminalId forms the last path segment exactly as given.
     */
    fun getTerminalDetails(terminalId: String, callback: EpayCallback<TerminalDetailsResponseBody>) {
        val request = Request.Builder()
            .method("GET", null)
            .url("$PAYMENT_API_URL/terminals/$terminalId").build()
        Thread { getTerminalDetailsTask(this, request, callback) }.start()
    }

    /**
     * A GET to /qr with no parameters. Once a token exists, the interceptor replaces the Bearer
     * header.
     */
    fun checkQRPaymentStatus(callback: EpayCallback<PaymentQRStatusResponse>) {
        val request = Request.Builder()
            .url("$PAYMENT_API_URL/qr")
            .addHeader("authorization", "Bearer $token").build()
        Thread { checkQRPaymentStatusTask(this, request, callback) }.start()
    }
}
