/*
 * Single-method callback that hands one String value to its receiver.
 */
package unnamed;

public interface StringCallback {
	void accept( String value );
}
