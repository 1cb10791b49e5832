/*
 * Wraps a mutable string-keyed map whose equality and hash follow its current contents, so
 * mutating the map changes both.
 */
package app.ordering.factories

class SavedStatesHolder(
  val savedStates: HashMap<String, Any> = HashMap()
) {

  override fun equals(other: Any?): Boolean {
    if (other !is SavedStatesHolder) {
      return false
    }

    return savedStates == other.savedStates
  }

  override fun hashCode(): Int {
    return savedStates.hashCode()
  }
}
