/*
 * Mutable holder for a page number, an offset and an item list; reset sets page and offset back to
 * 0 and leaves items as they are.
 */
package ui.measure;

import java.util.ArrayList;
import java.util.List;

public final class ListState {

    public int page;
    public int offset;
    public List items;

    public ListState() {
        this.items = new ArrayList();
        this.page = 0;
        this.offset = 0;
    }

    /**
     * Stores the given list as is, even null; page and offset keep Java's default 0.
     */
    public ListState(List items) {
        this.items = items;
    }

    public final void reset() {
        this.page = 0;
        this.offset = 0;
    }
}
