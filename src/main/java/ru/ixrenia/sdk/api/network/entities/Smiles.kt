package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds exactly five Smile entries, tagged with the keys "0" to "4".
 */
data class Smiles(
    @b_2("0") val zero: Smile,
    @b_2("1") val one: Smile,
    @b_2("2") val two: Smile,
    @b_2("3") val three: Smile,
    @b_2("4") val four: Smile,
)
