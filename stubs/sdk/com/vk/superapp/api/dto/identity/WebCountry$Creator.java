// Stands in for the VK super-app kit's parcel creator of WebCountry (com.vk.superapp.api.dto.identity, not in the
// tree): a country is read back through its Serializer constructor.
package com.vk.superapp.api.dto.identity;

import com.vk.core.serialize.Serializer;

public final class WebCountry$Creator extends Serializer.Creator<WebCountry> {
    @Override
    public WebCountry a(Serializer s) {
        return new WebCountry(s);
    }

    @Override
    public WebCountry[] newArray(int size) {
        return new WebCountry[size];
    }
}
