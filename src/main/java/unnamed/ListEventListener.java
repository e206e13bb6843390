package unnamed;

/**
 * Told by ListViewInterceptor when a dragged row is dropped.
 */
public interface ListEventListener {
    void moveItem(int from, int to);
}
