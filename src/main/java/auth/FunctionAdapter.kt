package auth

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.vk.auth.oauth.vk.VkExternalAuthStartArgument
import io.reactivex.rxjava3.core.ObservableSource as l_2
import function.ThrowingFunction as g_2
import function.ThrowingPredicate as h_2

internal class FunctionAdapter(
    // Selects the result type that apply() expects from block
    private val id: Int,
    private val block: (Any) -> Any,
) : g_2<Any, Any>, h_2<Any>, Toolbar.OnMenuItemClickListener {

    @Throws(Throwable::class)
    override fun apply(item: Any): Any = when (id) {
        0 -> block(item) as VkExternalAuthStartArgument
        2, 3, 4, 5 -> block(item) as Boolean
        else -> block(item) as l_2<*>
    }

    override fun test(item: Any): Boolean = block(item) as Boolean

    override fun onMenuItemClick(item: MenuItem): Boolean = block(item) as Boolean

}
