package styleables

import kz.belmevo.android.app.R

/** The attribute sets the shop views read by index. */
object ShopAddressStyleable {
    /** ShopInventoryView: index 0 is whether its icon shows. */
    @JvmField
    val inventoryAttrs: IntArray = R.styleable.ShopInventoryView
}
