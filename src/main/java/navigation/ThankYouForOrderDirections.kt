package navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo

/** From the submitted orders to the "thank you" screen with the orders' short info. */
public class ThankYouForOrderDirections(
  public val orders: Array<OrderShortInfo>,
) : NavDirections {
  public override val actionId: Int = R.id.action_seldeVoFragment_to_thankYouForOrderFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putParcelableArray("orders", this.orders)
    return result
  }
}
