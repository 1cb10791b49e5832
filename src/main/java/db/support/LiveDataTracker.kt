/*
 * Keeps LiveData instances in a set compared by identity, so distinct but equal instances are all
 * kept.
 */
package db.support

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import java.util.Collections
import java.util.IdentityHashMap

class LiveDataTracker(private val database: RoomDatabase) {
    val activeLiveData: MutableSet<LiveData<*>> = Collections.newSetFromMap(IdentityHashMap())
}
