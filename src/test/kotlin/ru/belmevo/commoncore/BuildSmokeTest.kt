package ru.belmevo.commoncore

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class BuildSmokeTest {
    @Test
    fun environmentsKeepTheirStoredOrder() {
        assertEquals(listOf("PRODUCTION", "ETALON", "DEVELOP", "CUSTOM"), EndpointEnvironment.values().map { it.name })
    }
}
