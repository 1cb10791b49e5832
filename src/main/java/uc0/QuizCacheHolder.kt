package uc0

class QuizCacheHolder {

    /**
     * Keyed by String; linkedMapOf keeps iteration in insertion order.
     */
    val cache = linkedMapOf<String, QuizResultCache>()
}
