/*
 * Holds one city record that can be written to and rebuilt from a Serializer stream, exposed
 * through the static CREATOR field. Equality and hashing rest on cityId alone, and toString
 * returns only the title.
 */
package com.vk.superapp.api.dto.identity;

import com.vk.core.serialize.Serializer;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class WebCity extends Serializer.StreamParcelableAdapter {
    public static final Serializer.Creator<WebCity> CREATOR = new WebCity$Creator();
    public int cityId;
    public String title;
    public String area;
    public String region;
    public boolean important;

    public WebCity() {
    }

    /**
     * Reads fields in the exact order serializeTo writes them; changing one order without the
     * other misreads the stream.
     */
    public WebCity(Serializer serializer) {
        this.cityId = serializer.readInt();
        this.title = serializer.readString();
        this.area = serializer.readString();
        this.region = serializer.readString();
        this.important = serializer.readBoolean();
    }

    @Override
    public final void serializeTo(@NotNull Serializer serializer) throws IOException {
        serializer.writeInt(this.cityId);
        serializer.writeString(this.title);
        serializer.writeString(this.area);
        serializer.writeString(this.region);
        // The important flag goes out as byte 1 or 0, which the constructor reads back with
        // readBoolean.
        serializer.writeByte(this.important ? (byte) 1 : (byte) 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
            return false;
        return this.cityId == ((WebCity) o).cityId;
    }

    @Override
    public final int hashCode() {
        return this.cityId;
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
