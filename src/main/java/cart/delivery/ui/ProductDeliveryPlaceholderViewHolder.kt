package cart.delivery.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.LayoutInflaterHelper
import kz.belmevo.android.app.R

/**
 * Holds the static delivery layout, which the adapter never fills with data.
 */
class ProductDeliveryPlaceholderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflaterHelper.inflate(parent, R.layout.item_cart_product_delivery)
)
