package ordering

/**
 * The SberPay (TaldaVel) payments' manager that the SberPay return screen's view model (app.taldavel.TaldaVelViewModel)
 * is given; the view model calls none of its members.
 */
class OrderingModule
