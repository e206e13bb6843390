package unnamed;

/**
 * Holds one desktop entry's label, image and the config that created it.
 */
public class DesktopItem {
    private String label;
    private String img;
    final RequirementsConfig owner;

    public DesktopItem(RequirementsConfig requirementsConfig) {
        owner = requirementsConfig;
    }

    public void setLabel(String string) {
        label = string;
    }

    public void setImg(String string) {
        img = string;
    }
}
