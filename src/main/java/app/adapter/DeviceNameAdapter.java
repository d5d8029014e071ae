package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import adapter.AllItemsFilter;

/**
 * The filter screen's drop-down of the names of the cameras the search word found: every name is listed, since the
 * server already matched them (a word may stand anywhere in a name).
 */
public final class DeviceNameAdapter extends ArrayAdapter<String> {
    private final String[] names;

    public DeviceNameAdapter(Context context, String[] names) {
        super(context, android.R.layout.simple_dropdown_item_1line, names);
        this.names = names;
    }

    @Override
    public Filter getFilter() {
        return new AllItemsFilter(this, names);
    }
}
