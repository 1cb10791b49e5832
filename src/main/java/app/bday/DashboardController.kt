package app.bday

interface DashboardController {

    fun reset()

    /**
     * Items are the views of the shown tasks, which the tutorial highlights.
     */
    fun getItems(): ArrayList<android.view.View>

    fun notifyDataChanged()

    val isEmpty: Boolean
}
