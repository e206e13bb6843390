package unnamed;

/**
 * Per-tab settings of an HsTabView tab; HsTabView passes none.
 */
public class TabConfig {
}
