package flags

/** Supplies a flag's current value. */
interface FlagSupplier {
    fun zza(): Any?
}
