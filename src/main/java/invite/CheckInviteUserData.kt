package invite

class CheckInviteUserData {
    // Both values are always absent, so every instance compares equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CheckInviteUserData
    }

    // Hashing is not supported for this type
    override fun hashCode(): Int = throw NullPointerException()

    /**
     * The output is fixed: text and photoUrl always print as null.
     */
    override fun toString(): String = "CheckInviteUserData(text=" + null + ", photoUrl=" + null + ")"
}
