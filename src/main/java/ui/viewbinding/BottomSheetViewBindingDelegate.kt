/*
 * Lazily builds a bottom sheet's view binding on first read and caches it until the plugin signals
 * view destruction; the next read then rebuilds it.
 */
package ui.viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

/**
 * @param viewBinder функция вызывающаяся для инициализации класса [T]
 */
internal class BottomSheetViewBindingDelegate<in F : BaseBottomSheetDialogFragment, out T : ViewBinding>(
	private val viewBinder: (F) -> T,
	private val bindingPlugin: ViewBindingPlugin
) {

	private var binding: T? = null

	operator fun getValue(thisRef: F, property: KProperty<*>): T {
		val viewBinding = binding
		if (viewBinding != null) return viewBinding
		return viewBinder(thisRef).also {
			// A new listener is added on each build, and each one nulls the cache when fired.
			bindingPlugin.listeners.add(object : ViewBindingPlugin.ClearListener {
				override fun clear() {
					binding = null
				}
			})
			binding = it
		}
	}
}
