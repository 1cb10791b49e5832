/*
 * Wraps SensorManager.unregisterListener as an RxJava Action, so that disposing a Disposable
 * removes the given listener.
 */
package app.sensor

import android.hardware.SensorManager
import com.vk.superapp.browser.utils.sensor.FilteredSensorListener
import io.reactivex.rxjava3.functions.Action

class SensorUnregisterAction(
	private val sensorManager: SensorManager,
	private val sensorEventListener: FilteredSensorListener<*>
) : Action {

	override fun run() {
		sensorManager.unregisterListener(sensorEventListener)
	}
}
