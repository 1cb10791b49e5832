package ru.belmevo.ordering.managers

import android.content.Context

class SelsaRiaHelper(private val context: Context) {

    /**
     * Lazy, so SharedPreferences is only opened when prefs is first accessed.
     */
    private val prefs by lazy {
        context.getSharedPreferences("order_info", Context.MODE_PRIVATE)
    }

    /** Keeps the place in the parking queue the backend gave the order [orderNumber] (curbside pickup). */
    fun saveParkingNumber(orderNumber: String, queueNumber: Int) = prefs.edit().putInt(orderNumber, queueNumber).apply()

    /** Forgets the parking place kept for the order [orderNumber] (curbside pickup). */
    fun deleteParkingNumber(orderNumber: String) = prefs.edit().remove(orderNumber).apply()

    /** Whether the order [orderNumber] has its place in the parking queue kept (its car is waiting). */
    fun hasParkingNumber(orderNumber: String): Boolean = prefs.contains(orderNumber)

    /** The place in the parking queue kept for the order [orderNumber]. */
    fun getParkingNumber(orderNumber: String): Int = prefs.getInt(orderNumber, 0)
}
