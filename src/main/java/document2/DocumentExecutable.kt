package document2

interface DocumentExecutable {

    /**
     * Returns a string; nothing else is required of implementers.
     */
    fun execute():String
}
