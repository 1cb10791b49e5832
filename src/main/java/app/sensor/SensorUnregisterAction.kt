package app.sensor

import android.hardware.SensorManager
import com.vk.superapp.browser.utils.sensor.a_2
import function.Action

/**
 * Disposal action that detaches the listener from the sensor manager.
 */
class SensorUnregisterAction(
	private val sensorManager: SensorManager,
	private val sensorEventListener: a_2.a
) : Action {

	override fun run() {
		// This overload removes the listener from every sensor it is registered for.
		sensorManager.unregisterListener(sensorEventListener)
	}
}
