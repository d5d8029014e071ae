package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

/**
 * The filter screen's drop-down of past search words (shown while the word box is empty): every word is listed,
 * whatever is typed.
 */
public final class SearchHistoryAdapter extends ArrayAdapter<String> {
    private final String[] words;

    public SearchHistoryAdapter(Context context, String[] words) {
        super(context, android.R.layout.simple_dropdown_item_1line, words);
        this.words = words;
    }

    @Override
    public Filter getFilter() {
        return new AllItemsFilter(this, words);
    }
}
