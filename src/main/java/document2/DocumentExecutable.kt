package document2

interface DocumentExecutable {

    /**
     * Returns the url, or null when there is none (the promos service may be absent from the config).
     */
    fun execute():String?
}
