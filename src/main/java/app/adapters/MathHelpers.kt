package app.adapters

import androidx.recyclerview.widget.DiffUtil
import diffutil.DiffUtilItemCallbackFactory

/**
 * Helpers the list adapters call in their constructors.
 */
object MathHelpers {

    /**
     * The DiffUtil callback [factory] makes for an adapter's rows (which compare themselves as DiffItems);
     * [parameterName] names the constructor parameter it came from. The adapter casts it to its row type.
     */
    @JvmStatic
    fun checkedItemCallback(factory: DiffUtilItemCallbackFactory, parameterName: String): DiffUtil.ItemCallback<*> =
        factory.create<Nothing>()
}
