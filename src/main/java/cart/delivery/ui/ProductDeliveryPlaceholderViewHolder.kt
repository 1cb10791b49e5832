/*
 * Row holder for the DELIVERY view type. Its view comes from t0_2.g given the parent and
 * item_cart_product_delivery, and it binds no data itself.
 */
package cart.delivery.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R

class ProductDeliveryPlaceholderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_cart_product_delivery)
)
