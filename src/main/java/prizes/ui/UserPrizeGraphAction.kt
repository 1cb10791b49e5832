/*
 * Navigation directions from the prizes screen to the user-prize screen that carry one UserPrize
 * under the key "prize". The navigation component reads actionId and arguments when it is given
 * this object. Equality, hashing and text form all depend only on the prize.
 */
package prizes.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.UserPrize

public class UserPrizeGraphAction(
    public val prize: UserPrize
) : NavDirections {
    public override val actionId: Int = R.id.action_prizesFragment_to_userPrizeFragment

    /**
     * A new Bundle is built on every access. The branch follows UserPrize's class, not the
     * instance: Parcelable is preferred over Serializable, and UnsupportedOperationException is
     * thrown if UserPrize implements neither.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserPrize::class.java)) {
                result.putParcelable("prize", this.prize as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserPrize::class.java)) {
                result.putSerializable("prize", this.prize as Serializable)
            } else throw UnsupportedOperationException(UserPrize::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            return result
        }

    /**
     * Two actions with equal prizes are equal, which matches hashCode using only the prize.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UserPrizeGraphAction) return false
        if (this.prize != other.prize) return false
        return true
    }

    public override fun hashCode(): Int = this.prize.hashCode()

    public override fun toString(): String =
            "ActionPrizesFragmentToUserPrizeFragment(prize=${this.prize})"
}
