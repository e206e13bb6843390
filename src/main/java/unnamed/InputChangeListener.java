/*
 * Adds no members, so it behaves exactly as a TextReadyCallback.
 */
package unnamed;

public interface InputChangeListener extends TextReadyCallback {
}
