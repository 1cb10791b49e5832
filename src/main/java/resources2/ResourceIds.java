/*
 * Static one-element array holding a single resource identifier. The array itself can be modified
 * by any caller.
 */
package resources2;

public final class ResourceIds {

    public static final int[] resourceIds = {2130968631};
}
