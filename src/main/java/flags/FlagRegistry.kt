package flags

/** The flags known to the app, read before a flag's value is supplied. */
object FlagRegistry {
    @JvmField
    val items: MutableList<FlagSupplier> = mutableListOf()
}
