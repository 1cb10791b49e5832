/*
 * Immutable triple of float components with value equality, a matching hash and a readable string
 * form. The three public final fields are set once in the constructor, so an instance can be
 * shared freely and used as a map or set key.
 */
package app.sensor;

import org.jetbrains.annotations.NotNull;

public final class Vector3D {

    public final float x;
    public final float y;
    public final float z;

    public Vector3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        // The magnitude is computed but not stored.
        float hypot = (float) Math.sqrt((float) Math.pow(x, 2.0d) + ((float) Math.pow(y, 2.0d)) + ((float) Math.pow(z, 2.0d)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector3D)) {
            return false;
        }
        Vector3D other = (Vector3D) obj;
        // Float.compare is used instead of == so that NaN equals itself and 0.0f differs from
        // -0.0f; this keeps equals consistent with the bit-based hashCode below.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0 && Float.compare(this.z, other.z) == 0;
    }

    @Override
    public final int hashCode() {
        // Expands to (x*31 + y)*31 + z over the raw float bits, with int overflow wrapping
        // silently; for example x=y=z=0 gives 0. Equal bits occur exactly when Float.compare
        // returns 0, so equal vectors always hash alike.
        return Float.floatToIntBits(this.z) + (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Vector3D(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
