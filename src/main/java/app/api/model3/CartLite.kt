package app.api.model3

/** The lite cart of the catalog's cart calls under the name CartLiteData and ProductPriceListMapper give it. */
typealias CartLite = ApiCartLite
