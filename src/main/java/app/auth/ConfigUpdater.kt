/*
 * Declares a suspend call that updates configuration using a parameter object.
 */
package app.auth

interface ConfigUpdater {

    /**
     * Both fields have fixed initial values (force true, ignoreError false) and no constructor
     * sets them. Every instance therefore equals every other and has the same hash.
     */
    class UpdateParams {
        val force: Boolean = true
        val ignoreError: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateParams) {
                return false
            }
            if (force != other.force) {
                return false
            }
            return ignoreError == other.ignoreError
        }

        override fun hashCode(): Int {
            return force.hashCode() * 31 + ignoreError.hashCode()
        }

        override fun toString(): String {
            // Prints the name Params, not UpdateParams.
            return "Params(force=" + force + ", ignoreError=" + ignoreError + ")"
        }
    }

    suspend fun updateConfig(params: UpdateParams)
}
