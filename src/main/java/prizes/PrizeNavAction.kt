/*
 * Navigation directions to the potential prize graph carrying one Prize, packed into a Bundle
 * under the key prize.
 */
package prizes

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize

class PrizeNavAction(val prize: Prize) : NavDirections {

    override val actionId: Int = R.id.action_prizesFragment_to_potentialPrizeGraph

    override val arguments: Bundle
        get() {
            // Built anew on each read; Parcelable is checked before Serializable, and if Prize
            // implements neither, the getter throws UnsupportedOperationException.
            val mResult = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Prize::class.java)) {
                mResult.putParcelable("prize", prize as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Prize::class.java)) {
                    throw UnsupportedOperationException(Prize::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                mResult.putSerializable("prize", prize as Serializable)
            }
            return mResult
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to this one,
        // even with the same prize.
        if (javaClass != other?.javaClass) return false
        other as PrizeNavAction
        if (prize != other.prize) return false
        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals, which depends on prize alone.
        return prize.hashCode()
    }

    override fun toString(): String {
        return "ActionPrizesFragmentToPotentialPrizeGraph(prize=$prize)"
    }
}
