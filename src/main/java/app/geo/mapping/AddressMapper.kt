/*
 * Converts a nullable network address into the domain Address. Text fields pass through
 * nullToEmpty, each structure component is rebuilt with its kind translated through kindMap, and
 * the geo point is handed to the injected GeoPointMapper. A null input still yields a complete
 * Address, with every field built from a null source and an empty component list.
 */
package app.geo.mapping

import extensions.orDefault as intOrDefault
import extensions.nullToEmpty
import geo.api.data.ApiAddress
import geo.mapper.GeoPointMapper
import bimap.biMapOf as availabilityMapOf
import ru.belmevo.geo.api.data.models.Address
import ru.belmevo.geo.api.data.models.YandexStructureComponent
import ru.belmevo.geo.api.data.models.YandexStructureComponentKind
import ru.belmevo.geo.api.data.network.api.ApiYandexStructureComponentKind

class AddressMapper(private val geoPointMapper: GeoPointMapper) : geo.mapper.AddressMapper {

    /**
     * Pairs each API component kind with the domain kind of the same name, fourteen pairs in all;
     * a kind that is not found here is not an error, because toAddress falls back to OTHER.
     */
    private val kindMap = availabilityMapOf(
        ApiYandexStructureComponentKind.HOUSE to YandexStructureComponentKind.HOUSE,
        ApiYandexStructureComponentKind.STREET to YandexStructureComponentKind.STREET,
        ApiYandexStructureComponentKind.METRO to YandexStructureComponentKind.METRO,

        ApiYandexStructureComponentKind.DISTRICT to YandexStructureComponentKind.DISTRICT,
        ApiYandexStructureComponentKind.LOCALITY to YandexStructureComponentKind.LOCALITY,
        ApiYandexStructureComponentKind.AREA to YandexStructureComponentKind.AREA,
        ApiYandexStructureComponentKind.PROVINCE to YandexStructureComponentKind.PROVINCE,
        ApiYandexStructureComponentKind.COUNTRY to YandexStructureComponentKind.COUNTRY,

        ApiYandexStructureComponentKind.HYDRO to YandexStructureComponentKind.HYDRO,
        ApiYandexStructureComponentKind.RAILWAY to YandexStructureComponentKind.RAILWAY,
        ApiYandexStructureComponentKind.ROUTE to YandexStructureComponentKind.ROUTE,

        ApiYandexStructureComponentKind.VEGETATION to YandexStructureComponentKind.VEGETATION,
        ApiYandexStructureComponentKind.AIRPORT to YandexStructureComponentKind.AIRPORT,

        ApiYandexStructureComponentKind.OTHER to YandexStructureComponentKind.OTHER,
    )

    override fun toAddress(apiAddress: ApiAddress?): Address {
        // The components are copied into a new ArrayList, so the Address holds its own list.
        return Address(
            coder = apiAddress?.coder.nullToEmpty(),
            countryCode = apiAddress?.countryCode.nullToEmpty(),
            postalCode = apiAddress?.postalCode.nullToEmpty(),
            unstructuredAddress = apiAddress?.unstructuredAddress.nullToEmpty(),
            yandexStructureComponentList = ArrayList(apiAddress?.yandexStructureComponentList.orEmpty()
                .map {
                    // An element may itself be null: a null element, or a null or unmapped kind,
                    // becomes OTHER; for example, kind null gives an OTHER component whose name
                    // and num come from their null defaults.
                    YandexStructureComponent(
                        kind = kindMap[it?.kind] ?: YandexStructureComponentKind.OTHER,
                        name = it?.name.nullToEmpty(),
                        num = it?.num.intOrDefault()
                    )
                }),
            geoPoint = geoPointMapper.toGeoPoint(apiAddress?.geoPoint)
        )
    }

}
