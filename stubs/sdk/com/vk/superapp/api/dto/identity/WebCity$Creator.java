// Stands in for the VK super-app kit's parcel creator of WebCity (com.vk.superapp.api.dto.identity, not in the
// tree): a city is read back through its Serializer constructor.
package com.vk.superapp.api.dto.identity;

import com.vk.core.serialize.Serializer;

public final class WebCity$Creator extends Serializer.Creator<WebCity> {
    @Override
    public WebCity a(Serializer s) {
        return new WebCity(s);
    }

    @Override
    public WebCity[] newArray(int size) {
        return new WebCity[size];
    }
}
