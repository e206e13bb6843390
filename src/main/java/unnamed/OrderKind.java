package unnamed;

public enum OrderKind {
	/**
	 * Declaration order sets each ordinal, so reordering changes ordinal values.
	 */
	HB,
	HS,
	HC,
	OB,
	OS,
	OC,
	IB,
	IS,
	IC;
	
}
