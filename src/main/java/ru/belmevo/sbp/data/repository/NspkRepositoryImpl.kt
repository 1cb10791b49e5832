/*
 * Fetches the member dictionary and turns it into a serializable list of NspkBank. Entries missing
 * a name, host or package name are dropped.
 */
package ru.belmevo.sbp.data.repository

import dto.NspkBankDto
import app.settings2.NspkMapper
import app.proxyapp.members.MembersSource
import model.NspkBank
import java.io.Serializable
import serialization.SerializableMapper

class NspkRepositoryImpl(
    private val apiService: MembersSource,
    private val mapper: NspkMapper,
) : SerializableMapper {

    /**
     * A missing dictionary yields an empty list rather than an error.
     */
    override suspend fun mapToSerializable(): Serializable {
        val members: List<NspkBankDto?> =
            apiService.fetchMembers().dictionary.orEmpty()

        val result: List<NspkBank> = members
            .mapNotNull {
                // A null icon becomes an empty string instead of dropping the bank.
                if (it?.name != null && it.host != null && it.packageName != null) {
                    NspkBank(
                        name = it.name,
                        icon = it.icon.orEmpty(),
                        host = it.host,
                        packageName = it.packageName
                    )
                } else null
            }

        // Copied into ArrayList because a plain List type is not declared Serializable.
        return ArrayList(result)
    }
}
