package document2

object DocumentKeys {

    /**
     * Holds the single key name orderNumber.
     */
    val orderKeys = listOf("orderNumber")

}
