/*
 * Builds the list of bank apps for one payment link, giving each bank its own deep link.
 */
package ru.belmevo.sbp.domain

import app.settings2.NspkMapper
import model.NspkBank
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.sbp.api.data.model.BankApp
import serialization.SerializableMapper

class GetBankAppsUseCase(
    private val nspkRepository: SerializableMapper,
    private val mapper: NspkMapper,
) : UseCaseUnary<GetBankAppsUseCase.Params, List<BankApp>>() {

    override suspend fun execute(param: Params): List<BankApp> {
        // Relies on the repository returning a list of NspkBank, or a ClassCastException is
        // raised.
        val rawBankAppsList = nspkRepository.mapToSerializable() as List<NspkBank>

        val bankAppsList = rawBankAppsList
            .map {
                // An "https" link (case-sensitive) has that prefix swapped for the bank host: host
                // "ab" and link "httpsQ" give "abQ"; other links stay the same for every bank.
                BankApp(
                    name = it.name,
                    deepLink = if (param.link.startsWith("https")) it.host + param.link.removePrefix("https") else param.link,
                    icon = it.icon
                )
            }

        return bankAppsList
    }

    data class Params(
        val link: String
    )
}
