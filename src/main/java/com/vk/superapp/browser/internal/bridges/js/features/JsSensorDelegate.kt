/*
 * Bridges a device motion sensor to a web app: a start call checks support and an optional
 * refresh_rate, then subscribes to a sensor stream and forwards each reading as a JSON event.
 * Readings go through a keep-latest backpressure stage and onto the SchedulersProvider scheduler
 * before SensorSwitch hands them to the mapper and bridge. All three public calls post their work
 * to the UI thread, and they share one field holding the live subscription. Three companion
 * factories set up accelerometer, device motion and gyroscope instances.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.content.Context
import android.hardware.Sensor.TYPE_ACCELEROMETER
import android.hardware.Sensor.TYPE_GYROSCOPE
import android.hardware.Sensor.TYPE_MAGNETIC_FIELD
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.utils.sensor.accelerometerVector
import com.vk.superapp.browser.utils.sensor.gyroscopeVector
import com.vk.superapp.browser.utils.sensor.hasSensor
import com.vk.superapp.browser.utils.sensor.observeOrientation
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureLatest
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import ui.animation.JsonFieldReader
import operators.SensorSource
import operators.SensorSwitch
import org.json.JSONObject
import io.reactivex.rxjava3.core.Flowable as SensorFlowable
import jsbridge.BridgeResponder
import schedulers.SchedulersProvider
import app.sensor.Vector3D

/**
 * One generic delegate serves every sensor: the method and event types, the support check, the
 * stream factory and the reading-to-JSON mapper are what differ between instances.
 */
internal class JsSensorDelegate<D : Any>(
    private val bridge: JsVkBrowserCoreBridge,
    private val startMethod: JsApiMethodType,
    private val stopMethod: JsApiMethodType,
    private val event: JsApiEvent,
    private val isSupported: (Context) -> Boolean,
    private val sensorFactory: (Context, Int) -> SensorFlowable<D>,
    private val dataMapper: (D) -> JSONObject
) {
    /**
     * Holds the only live subscription. It is null before the first start and after a stop.
     */
    private var subscription: LambdaSubscriber<*>? = null

    /**
     * Any throw inside, including bad JSON in params or a missing context, is caught and reported
     * as an error for startMethod, so the web app always gets one reply.
     */
    internal fun start(params: String?) = ThreadUtils.runOnUiThread {
        try {
            val context = bridge.context ?: error("The bridge has no context")

            // The support check runs before params are read, so on a device without the sensor
            // even an invalid refresh_rate gets UNSUPPORTED_PLATFORM.
            if (!isSupported(context)) {
                BridgeResponder.ApiResponseSender.sendError(
                    bridge,
                    startMethod,
                    VkAppsErrors.Client.UNSUPPORTED_PLATFORM
                )
                return@runOnUiThread
            }
            // With null params, or with no refresh_rate key, this is null and the default below is
            // used.
            val refreshRate = params?.let {
                val requestParams = JSONObject(it)
                JsonFieldReader.getIntOrNull("refresh_rate", requestParams)
            }

            // The range is inclusive: 20 and 1000 are accepted, while 19 or 1001 get
            // INVALID_PARAMS and no sensor is started.
            if (refreshRate != null && refreshRate !in 20..1000) {
                BridgeResponder.ApiResponseSender.sendError(
                    bridge,
                    startMethod,
                    VkAppsErrors.Client.INVALID_PARAMS
                )
                return@runOnUiThread
            }
            // The result is sent only after startSensor returns without throwing.
            startSensor(context, refreshRate ?: 1000)
            val result = JSONObject().put("result", true)

            BridgeResponder.ApiResponseSender.sendResult(bridge, startMethod, result)
        } catch (e: Throwable) {
            bridge.handleError(startMethod, e)
        }
    }

    /**
     * The subscription is cancelled and the call still answers true, even when nothing was
     * running.
     */
    internal fun stop() = ThreadUtils.runOnUiThread {
        try {
            subscription?.cancel()
            subscription = null
            val result = JSONObject().put("result", true)

            BridgeResponder.ApiResponseSender.sendResult(bridge, stopMethod, result)
        } catch (e: Throwable) {
            bridge.handleError(stopMethod, e)
        }
    }

    /**
     * This cancels like stop but sends no reply to the web app.
     */
    internal fun stopListening() = ThreadUtils.runOnUiThread {
        subscription?.cancel()
        subscription = null
    }

    private fun startSensor(
        context: Context,
        refreshRate: Int
    ) {
        // The rate is multiplied by 1000 before it reaches the factory, so 20 becomes 20000 and
        // the default 1000 becomes 1000000.
        val source = SensorSource(sensorFactory(context, refreshRate * 1000))
        val bufferSize = SensorFlowable.bufferSize()
        // This throws if the shared buffer size is not positive, and start reports that as an
        // error.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // When delivery lags, only the newest reading is kept. The false flag means an error is
        // not held back behind queued readings.
        val observed = FlowableObserveOn(
            FlowableOnBackpressureLatest(source, null),
            SchedulersProvider.scheduler(), false,
            bufferSize
        )
        // The onNext and onError handlers are empty, and RequestMax asks for an unbounded number
        // of items. All output goes through the SensorSwitch callback.
        val subscriber = LambdaSubscriber<Unit>(
            {
            },
            {
            },
            Functions.EMPTY_ACTION,
            FlowableInternalHelper.RequestMax.INSTANCE
        )
        // Each reading is converted to JSON and sent to the web app as an event
        SensorSwitch(observed) { data -> bridge.sendEvent(event, dataMapper(data)) }
            .subscribe(subscriber)

        // The new stream is subscribed before the old one is cancelled, so a repeated start
        // replaces the earlier stream instead of running both.
        subscription?.cancel()
        subscription = subscriber
    }

    internal companion object {
        internal fun accelerometer(bridge: JsVkBrowserCoreBridge) = JsSensorDelegate<Vector3D>(
            bridge = bridge,
            startMethod = JsApiMethodType.ACCELEROMETER_START,
            stopMethod = JsApiMethodType.ACCELEROMETER_STOP,
            event = JsApiEvent.ACCELEROMETER_CHANGED,
            isSupported = { it.hasSensor(TYPE_ACCELEROMETER) },
            sensorFactory = { context, refreshRate -> accelerometerVector(refreshRate, context) },
            dataMapper = {
                JSONObject().apply {
                    put("x", it.x)
                    put("y", it.y)
                    put("z", it.z)
                }
            }
        )

        /**
         * This needs both an accelerometer and a magnetic field sensor. Its vector components are
         * sent as alpha, beta and gamma rather than x, y and z.
         */
        internal fun deviceMotion(bridge: JsVkBrowserCoreBridge) = JsSensorDelegate<Vector3D>(
            bridge = bridge,
            startMethod = JsApiMethodType.DEVICE_MOTION_START,
            stopMethod = JsApiMethodType.DEVICE_MOTION_STOP,
            event = JsApiEvent.DEVICE_MOTION_CHANGED,
            isSupported = { it.hasSensor(TYPE_ACCELEROMETER) && it.hasSensor(TYPE_MAGNETIC_FIELD) },
            sensorFactory = { context, refreshRate -> observeOrientation(refreshRate, context) },
            dataMapper = {
                JSONObject().apply {
                    put("alpha", it.x)
                    put("beta", it.y)
                    put("gamma", it.z)
                }
            }
        )

        internal fun gyroscope(bridge: JsVkBrowserCoreBridge) = JsSensorDelegate<Vector3D>(
            bridge = bridge,
            startMethod = JsApiMethodType.GYROSCOPE_START,
            stopMethod = JsApiMethodType.GYROSCOPE_STOP,
            event = JsApiEvent.GYROSCOPE_CHANGED,
            isSupported = { it.hasSensor(TYPE_GYROSCOPE) },
            sensorFactory = { context, refreshRate -> gyroscopeVector(refreshRate, context) },
            dataMapper = {
                JSONObject().apply {
                    put("x", it.x)
                    put("y", it.y)
                    put("z", it.z)
                }
            }
        )
    }
}
