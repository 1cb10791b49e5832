package app.sensor

import android.hardware.SensorEvent
import android.hardware.SensorManager
import io.reactivex.rxjava3.disposables.a_2
import reactive.ObservableEmitter

/**
 * Wraps a sensor as a source of values, passing each event through the mapper registered with the
 * listener.
 */
class SensorObservable<T>(
	private val sensorManager: SensorManager,
	private val sensorType: Int,
	private val samplingPeriod: Int,
	private val mapper: (SensorEvent) -> T?
) {

	fun subscribe(emitter: ObservableEmitter<T>) {
		val sensorEventListener = com.vk.superapp.browser.utils.sensor.a_2.a(sensorType, mapper, emitter)
		// Registration is skipped when the subscriber has already cancelled.
		if (!emitter.isCancelled) {
			sensorManager.registerListener(
				sensorEventListener, sensorManager.getDefaultSensor(sensorType), samplingPeriod
			)
		}
		// The unregister action is attached even when registration was skipped.
		emitter.setDisposable(a_2.b(SensorUnregisterAction(sensorManager, sensorEventListener)))
	}
}
