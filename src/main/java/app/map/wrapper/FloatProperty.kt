/*
 * Declares reading and writing a float value on an arbitrary target object.
 */
package app.map.wrapper

abstract class FloatProperty {
    abstract fun getValue(target: Any?): Float
    abstract fun setValue(target: Any?, value: Float)
}
