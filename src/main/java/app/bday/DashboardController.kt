package app.bday

interface DashboardController {

    fun reset()

    /**
     * Items are typed Any, so one list can hold mixed kinds.
     */
    fun getItems(): ArrayList<Any>

    fun notifyDataChanged()

    val isEmpty: Boolean
}
