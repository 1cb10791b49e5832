// Stands in for an R8-renamed lambda of the VK super-app kit's sensor streams (app.adapters.CompositeCallback, not in
// the tree, not served; [id] is the number R8 gave the lambda among those it merged): it combines the latest
// accelerometer and magnetic field readings into the device's orientation (azimuth, pitch, roll) through the rotation
// matrix ([rotationMatrix], 9 values) and [orientationValues] (3), as SensorManager computes them.
package app.adapters

import android.hardware.SensorManager
import app.sensor.Vector3D
import io.reactivex.rxjava3.functions.BiFunction

class CompositeCallback(
    private val id: Int,
    private val rotationMatrix: FloatArray,
    private val orientationValues: FloatArray,
) : BiFunction<Vector3D, Vector3D, Vector3D> {
    override fun apply(accelerometer: Vector3D, magneticField: Vector3D): Vector3D {
        SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            floatArrayOf(accelerometer.x, accelerometer.y, accelerometer.z),
            floatArrayOf(magneticField.x, magneticField.y, magneticField.z),
        )
        SensorManager.getOrientation(rotationMatrix, orientationValues)
        return Vector3D(orientationValues[0], orientationValues[1], orientationValues[2])
    }
}
