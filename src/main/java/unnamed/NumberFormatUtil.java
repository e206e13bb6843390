/*
 * Exposes the StringUtils helpers under this name and adds nothing.
 */
package unnamed;

public class NumberFormatUtil extends StringUtils {
}
