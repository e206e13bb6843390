/*
 * Page bookkeeping made of a current index, a fixed capacity of 20, a dirty flag and a growable
 * list of strings addressed by position. After construction or clear the list holds a single empty
 * string at index 0. setLine grows the list with empty strings as needed, and getLine returns null
 * for any index outside the list.
 */
package unnamed;

import java.util.ArrayList;

public class TextLineBuffer {
    private int currentIndex = 0;
    private int capacity = 20;
    private boolean dirty = false;
    private ArrayList<String> lines = new ArrayList();

    public TextLineBuffer() {
        this.lines.add("");
    }

    /**
     * Example: size 1 and minCapacity 3 copies the one entry and appends two empty strings, giving
     * size 3.
     */
    private void ensureCapacity(int minCapacity) {
        if(minCapacity > this.lines.size()) {
            int oldCapacity = this.lines.size();
            ArrayList<String> newLines = new ArrayList(minCapacity);
            newLines.addAll(this.lines);

            for(int i = oldCapacity; i < minCapacity; ++i) {
                newLines.add(new String());
            }

            this.lines = newLines;
        }

    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Negative indexes are ignored. Example: setLine(2, s) on a list of size 1 first grows it to
     * size 3, then stores s at 2.
     */
    public void setLine(int index, String line) {
        if(index >= 0) {
            if(index >= this.lines.size()) {
                this.ensureCapacity(index + 1);
            }

            this.lines.set(index, line);
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public String getLine(int index) {
        return index >= 0 && index < this.lines.size()?(String)this.lines.get(index):null;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /**
     * Only the lines are reset; currentIndex and dirty keep their values.
     */
    public void clear() {
        this.lines.clear();
        this.lines.add("");
    }
}
