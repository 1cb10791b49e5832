/*
 * Property delegate that builds an activity's view binding on its first read and caches it for the
 * delegate's lifetime.
 */
package ui.viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity

/**
 * @param viewBinder функция вызывающаяся для инициализации класса [T]
 */
internal class ActivityViewBindingDelegate<in F : BaseActivity, out T : ViewBinding>(
	private val viewBinder: (F) -> T
) {

	private var binding: T? = null

	operator fun getValue(thisRef: F, property: KProperty<*>): T {
		val viewBinding = binding
		if (viewBinding != null) return viewBinding
		// No clear listener is registered here, so the cached binding is never reset.
		return viewBinder(thisRef).also { binding = it }
	}
}
