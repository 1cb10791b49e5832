package api.model2

/** The obtain point of the cart API under the name ApiCartFull gives it. */
typealias ObtainPoint2 = ApiObtainPoint
