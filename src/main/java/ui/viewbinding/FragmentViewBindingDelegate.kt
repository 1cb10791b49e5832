/*
 * Lazily builds a fragment's view binding on first read and caches it; the clear listener
 * registered with the plugin drops the cache when the view is destroyed.
 */
package ui.viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/**
 * @param viewBinder функция вызывающаяся для инициализации класса [T]
 */
internal class FragmentViewBindingDelegate<in F : BaseFragment, out T : ViewBinding>(
	private val viewBinder: (F) -> T,
	private val bindingPlugin: ViewBindingPlugin
) {

	private var binding: T? = null

	operator fun getValue(thisRef: F, property: KProperty<*>): T {
		val viewBinding = binding
		if (viewBinding != null) return viewBinding
		// Registration happens on every rebuild because the plugin discards its listeners after
		// each clear.
		return viewBinder(thisRef).also {
			bindingPlugin.listeners.add(object : ViewBindingPlugin.ClearListener {
				override fun clear() {
					binding = null
				}
			})
			binding = it
		}
	}
}
