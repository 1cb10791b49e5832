/*
 * Supplies ScrollStateRestorer with a key made of the view's obtainPointId followed by " date",
 * keeping each point's date scroll position separate.
 */
package ordering.courierdatetime

import app.slider.ScrollStateRestorer
import ru.belmevo.ordering.presentation.ordering2.views.datetime.OrderingCourierDateTimeView

class CourierDateScrollKeyProvider(
    private val view: OrderingCourierDateTimeView,
) : ScrollStateRestorer.ScrollKeyProvider {

    override val scrollStateKey: String
        get() = "${view.obtainPointId} date"
}
