package unnamed;

/**
 * Holds one desktop entry's label and the config that created it.
 */
public class DesktopItem {
    private String label;
    final RequirementsConfig owner;

    public DesktopItem(RequirementsConfig requirementsConfig) {
        owner = requirementsConfig;
    }

    public void setLabel(String string) {
        label = string;
    }
}
