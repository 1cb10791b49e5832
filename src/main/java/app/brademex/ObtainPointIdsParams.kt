package app.brademex

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list itself may be null, which is distinct from an empty list.
 */
class ObtainPointIdsParams(
    @b_2("obtainPointIds") val obtainPointIds: List<String>?
)
