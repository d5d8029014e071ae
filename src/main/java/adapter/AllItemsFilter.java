package adapter;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.Arrays;

/**
 * A drop-down filter that keeps every item: the lists it serves are already the matches (search results, or the
 * word history), so the typed text narrows nothing further.
 */
public final class AllItemsFilter extends Filter {
    private final ArrayAdapter<String> adapter;
    private final String[] items;

    public AllItemsFilter(ArrayAdapter<String> adapter, String[] items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        results.values = Arrays.asList(items);
        results.count = items.length;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.notifyDataSetChanged();
    }
}
