package xyz.dramenia

/** Named constants the feedback SDK writes as String.empty(), Int.zero(), Int.one(). */
fun String.Companion.empty(): String = ""

fun Int.Companion.zero(): Int = 0

fun Int.Companion.one(): Int = 1
