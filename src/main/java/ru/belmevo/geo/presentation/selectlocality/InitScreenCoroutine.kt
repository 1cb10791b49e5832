/*
 * Suspending entry that only delegates screen setup to initData.
 */
package ru.belmevo.geo.presentation.selectlocality

internal suspend fun SelectLocalityViewModel.initScreenCoroutine() {
    initData()
}
