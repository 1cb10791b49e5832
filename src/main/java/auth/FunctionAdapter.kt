/*
 * Wraps one untyped lambda so it can act as a throwing function, a throwing predicate or a toolbar
 * menu click listener.
 */
package auth

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.vk.auth.oauth.vk.VkExternalAuthStartArgument
import io.reactivex.rxjava3.core.ObservableSource
import function.ThrowingFunction
import function.ThrowingPredicate

internal class FunctionAdapter(
    // Selects the result type that apply() expects from block
    private val id: Int,
    private val block: (Any) -> Any,
) : ThrowingFunction<Any, Any>, ThrowingPredicate<Any>, Toolbar.OnMenuItemClickListener {

    @Throws(Throwable::class)
    override fun apply(item: Any): Any = when (id) {
        // A result of the wrong type for the id throws ClassCastException; id 1 and other unlisted
        // ids fall to ObservableSource.
        0 -> block(item) as VkExternalAuthStartArgument
        2, 3, 4, 5 -> block(item) as Boolean
        else -> block(item) as ObservableSource<*>
    }

    /**
     * test and onMenuItemClick ignore id and always require a Boolean.
     */
    override fun test(item: Any): Boolean = block(item) as Boolean

    override fun onMenuItemClick(item: MenuItem): Boolean = block(item) as Boolean

}
