/*
 * Receives the current text from InputValidationWatcher at the end of afterTextChanged.
 */
package unnamed;

public interface TextReadyCallback {
	void onTextReady(CharSequence csq);
}
