/*
 * Supplies a key made of the view's obtainPointId followed by " time", kept apart from the " date"
 * key of CourierDateScrollKeyProvider.
 */
package ordering.courierdatetime

import app.slider.ScrollStateRestorer
import ru.belmevo.ordering.presentation.ordering2.views.datetime.OrderingCourierDateTimeView

class CourierTimeScrollKeyProvider(
    private val view: OrderingCourierDateTimeView,
) : ScrollStateRestorer.ScrollKeyProvider {

    override val scrollStateKey: String
        get() = "${view.obtainPointId} time"
}
