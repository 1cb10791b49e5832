/*
 * Holds two fixed arrays of attribute resource ids: ChipAttrs has two entries and ShapeAttrs has
 * seven, each array listed in ascending order.
 */
package app.attributes;

public final class StyleableIds {

	public static final int[] ChipAttrs = new int[] {
		2130969290, 2130969899, 
	};
	public static final int[] ShapeAttrs = new int[] {
		16842931, 2130969307, 2130969308, 2130969309, 2130969358, 2130969371, 2130969372, 
	};
}
