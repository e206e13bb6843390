/*
 * Callback taking a selected title and an integer tag.
 */
package unnamed;

public interface TextSelectionCallback {
    void onTextSelected(CharSequence title, int tag);


}
