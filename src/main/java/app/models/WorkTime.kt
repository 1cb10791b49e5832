/*
 * Working hours kept as start and end strings, with equality and hash taken over both.
 */
package app.models

class WorkTime(
    val workStartTime: String,
    val workEndTime: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkTime) return false

        // The comparison is on exact text, so "9:00" and "09:00" count as different times.
        if (workStartTime != other.workStartTime) return false
        if (workEndTime != other.workEndTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workStartTime.hashCode()
        result = 31 * result + workEndTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkTime(workStartTime=$workStartTime, workEndTime=$workEndTime)"
    }
}
