package app.component

import android.content.ComponentName
import java.util.concurrent.Callable

/**
 * Keeps a component and a start and end time in milliseconds.
 */
class ComponentCallTask(
    presenter: ComponentPresenter,
    val component: ComponentName,
    val startMillis: Long,
    val endMillis: Long
) : Callable<Any> {

    override fun call(): Any {
        // The presenter is not kept, so the call always fails on its null check.
        throw NullPointerException()
    }
}
