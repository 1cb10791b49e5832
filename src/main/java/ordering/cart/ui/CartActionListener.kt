package ordering.cart.ui

/** The new checkout's receiver row: its edit/add button was pressed. */
interface CartActionListener {
    fun onReceiverEditPressed()
}
