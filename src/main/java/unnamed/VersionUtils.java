/*
 * Declares no members; every method it offers is inherited from StringUtils.
 */
package unnamed;

public class VersionUtils extends StringUtils {
}
