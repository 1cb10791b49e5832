package styleables

import kz.belmevo.android.app.R

/** The attribute sets the shop views read by index. */
object ShopAddressStyleable {
    /** ShopInventoryView: index 0 is whether its icon shows. */
    @JvmField
    val inventoryAttrs: IntArray = R.styleable.ShopInventoryView

    /** ShopAddressView: index 0 is the detail size. */
    @JvmField
    val attrs: IntArray = R.styleable.ShopAddressView

    /** ShopMetroStationsView: index 0 is the detail size. */
    @JvmField
    val shopMetroStationsView: IntArray = R.styleable.ShopMetroStationsView
}
