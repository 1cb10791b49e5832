/*
 * Bridges an Android sensor to an RxJava FlowableEmitter: subscribe builds a
 * FilteredSensorListener from the sensor type, mapper and emitter, registers it, and ties its
 * unregistration to the emitter's cancellation.
 */
package app.sensor

import android.hardware.SensorEvent
import android.hardware.SensorManager
import com.vk.superapp.browser.utils.sensor.FilteredSensorListener
import io.reactivex.rxjava3.core.FlowableEmitter as ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable

class SensorObservable<T : Any>(
	private val sensorManager: SensorManager,
	private val sensorType: Int,
	private val samplingPeriod: Int,
	private val mapper: (SensorEvent) -> T?
) {

	fun subscribe(emitter: ObservableEmitter<T>) {
		val sensorEventListener = FilteredSensorListener(sensorType, mapper, emitter)
		// Registration is skipped when the subscriber has already cancelled.
		if (!emitter.isCancelled) {
			sensorManager.registerListener(
				sensorEventListener, sensorManager.getDefaultSensor(sensorType), samplingPeriod
			)
		}
		// This is set even after a cancellation. RxJava then runs the unregister action at once;
		// otherwise it runs on cancel.
		emitter.setDisposable(Disposable.fromAction(SensorUnregisterAction(sensorManager, sensorEventListener)))
	}
}
