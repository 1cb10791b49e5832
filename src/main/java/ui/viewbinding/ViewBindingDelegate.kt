package ui.viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * @param viewBinder функция вызывающаяся для инициализации класса [T]
 */
internal class ViewBindingDelegate<in R, out T : ViewBinding>(
	private val viewBinder: (R) -> T
) {
	private var binding: T? = null

	/**
	 * Returns the binding as T, so holders reach its views; thisRef is cast to R unchecked.
	 */
	operator fun getValue(thisRef: Any, property: KProperty<*>): T {
		// viewBinder runs on first access only. Later reads return the cached binding.
		return binding ?: (viewBinder(thisRef as R)).also { binding = it }
	}
}
