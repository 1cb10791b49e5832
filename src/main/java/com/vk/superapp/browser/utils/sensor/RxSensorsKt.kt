/*
 * Turns Android sensor callbacks into throttled RxJava Flowables. createSensorFlowable wraps one
 * sensor type through SensorObservable and FlowableCreate. The vector helpers map three-value
 * readings to Vector3D. observeOrientation combines accelerometer and magnetic-field streams
 * through CompositeCallback, then throttles again.
 */
package com.vk.superapp.browser.utils.sensor

import app.adapters.CompositeCallback
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty as EmptySensorFlowable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCombineLatest
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate
import io.reactivex.rxjava3.internal.operators.flowable.FlowableThrottleLatest
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Flowable as SensorFlowable
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulerHolder
import app.sensor.SensorObservable
import app.sensor.Vector3D

internal fun accelerometerVector(
    sensorDelay: Int,
    context: Context
): SensorFlowable<Vector3D> =
    context.createSensorFlowable(
        Sensor.TYPE_ACCELEROMETER,
        sensorDelay
    ) { event ->
        event.values?.takeIf { it.size >= 3 }?.let {
            // Only reached when values has at least three entries; a shorter or null array makes
            // the mapper return null.
            Vector3D(it[0], it[1], it[2])
        }
    }

internal fun gyroscopeVector(
    sensorDelay: Int,
    context: Context
): SensorFlowable<Vector3D> =
    context.createSensorFlowable(
        Sensor.TYPE_GYROSCOPE,
        sensorDelay
    ) { it.values?.takeIf { it.size >= 3 }?.let { Vector3D(it[0], it[1], it[2]) } }

internal fun observeOrientation(
    sensorDelay: Int,
    context: Context
): FlowableThrottleLatest<Vector3D> {
    // Allocated once per call and handed to CompositeCallback, so every combined emission of this
    // Flowable reuses these arrays.
    val rotationMatrix = FloatArray(9)
    val orientationValues = FloatArray(3)
    val combiner = CompositeCallback(
        4,
        rotationMatrix,
        orientationValues,
    )
    // Emits nothing until both streams have produced a value, then one combined result per new
    // value from either stream.
    return FlowableCombineLatest<Any, Vector3D>(
        arrayOf(
            accelerometerVector(sensorDelay, context),
            context.createSensorFlowable(
                Sensor.TYPE_MAGNETIC_FIELD,
                sensorDelay
            ) { it.values?.takeIf { it.size >= 3 }?.let { Vector3D(it[0], it[1], it[2]) } },
        ),
        Functions.toFunction(combiner),
        SensorFlowable.bufferSize(), false,
    ).throttleLatestMicrosec(sensorDelay)
}

fun <D : Any> Context.createSensorFlowable(
    sensorType: Int,
    sensorDelay: Int,
    mapper: (SensorEvent) -> D?
): SensorFlowable<D> {
    // Without a SensorManager, the result is an empty Flowable that completes at once with no
    // items.
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        ?: return EmptySensorFlowable.INSTANCE as SensorFlowable<D>
    return FlowableCreate(
        SensorObservable(
            sensorManager,
            sensorType,
            sensorDelay,
            mapper,
        )::subscribe,
        BackpressureStrategy.MISSING,
    ).throttleLatestMicrosec(sensorDelay)
}

private fun <D : Any> SensorFlowable<D>.throttleLatestMicrosec(
    windowDuration: Int,
    scheduler: Scheduler = RxSchedulerHolder.computation()
): FlowableThrottleLatest<D> {
    // The window is sensorDelay read as microseconds, so 20000 gives a 20 ms window. Within each
    // window the first item passes and only the latest later one follows.
    return FlowableThrottleLatest(this, windowDuration.toLong(), TimeUnit.MICROSECONDS, scheduler, false, null)
}

/**
 * Returns false both when no SensorManager is available and when no default sensor of that type
 * exists.
 */
internal fun Context.hasSensor(sensorType: Int): Boolean {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return false
    return sensorManager.getDefaultSensor(sensorType) != null
}
