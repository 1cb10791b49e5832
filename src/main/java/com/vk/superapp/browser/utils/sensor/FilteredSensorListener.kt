/*
 * SensorEventListener that forwards readings from one sensor type to an RxJava emitter. Null
 * events, events from other sensors and null mapper results are dropped, and accuracy changes are
 * ignored.
 */
package com.vk.superapp.browser.utils.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import io.reactivex.rxjava3.core.FlowableEmitter as ObservableEmitter

class FilteredSensorListener<R : Any>(
    private val sensorType: Int,
    private val mapper: (SensorEvent) -> R?,
    private val emitter: ObservableEmitter<R>,
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == sensorType) {
            mapper(event)?.let(emitter::onNext)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
