package com.vk.stat.utils

import kotlin.random.Random

class EventIdGenerator {

    // XorWow generator seeded with the current time
    private val localRandom: Lazy<Random> = lazy {
        // The seed is read on first access to localRandom, not when the generator is constructed.
        val currentTime = System.currentTimeMillis()
        Random(currentTime)
    }
}
