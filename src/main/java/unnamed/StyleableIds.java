/*
 * Holds five named int arrays as shared constants. The final class has no instance members, so it
 * only groups these arrays for lookup by name.
 */
package unnamed;

public final class StyleableIds {
	public static final int[] textAttrs = {
			2130771971,
			2130771972,
			2130771973,
			2130771974,
			2130771975
	};

	public static final int[] wheelAttrs = {
			2130771968,
			2130771969,
			2130771970
	};
	public static final int[] paddingAttrs = {
			16842900
	};

	public static final int[] layoutAttrs = {
			16842828
	};

	public static final int[] customAttrs = {
			2130771976,
			2130771977,
			2130771978,
			2130771979,
			2130771980
	};
}
