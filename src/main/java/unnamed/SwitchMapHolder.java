package unnamed;

/**
 * Table indexed by EntryKind ordinal. A slot left at 0 matches no case.
 */
public class SwitchMapHolder {
	// Maps EntryKind ordinals to switch case labels
	public static final int[] $SwitchMap$unnamed$EntryKind = new int[OrderKind.values().length];

	static {
		try {
			// The error is ignored if IS is missing, which leaves every slot at 0.
			$SwitchMap$unnamed$EntryKind[OrderKind.IS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
	}
}
