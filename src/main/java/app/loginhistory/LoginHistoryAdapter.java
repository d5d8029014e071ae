/*
 * Binds a ListAdapter of History entries to item_history_list rows, inflated through the
 * data-binding helper and cast to FourLabelsBinding. Each bind writes time, IP, OS and browser
 * into the four labels, turning any null string into empty text.
 */
package app.loginhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FourLabelsBinding;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.History;

/**
 * Rows of the login history (item_history_list): when, from which address, on which OS and with
 * which client. A missing detail shows as empty text.
 */
public final class LoginHistoryAdapter extends ListAdapter<History, LoginHistoryAdapter.Holder> {

    public LoginHistoryAdapter() {
        super(new DiffUtil.ItemCallback<History>() {
            @Override
            public boolean areItemsTheSame(History oldItem, History newItem) {
                // Equality doubles as identity, so a changed entry counts as a removal plus an
                // insertion, never an in-place change.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(History oldItem, History newItem) {
                // Reached only after areItemsTheSame matched, so the same test returns true here.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((FourLabelsBinding) n_2.i(LayoutInflater.from(parent.getContext()), R.layout.item_history_list, parent, false, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        History history = getItem(position);
        // getClient must return non-null; only the strings inside it pass through text().
        History.Client client = history.getClient();
        holder.binding.fourthLabel.setText(text(history.getTime()));
        holder.binding.firstLabel.setText(text(history.getIp()));
        holder.binding.thirdLabel.setText(joined(client.getOsName(), client.getOsVersion()));
        holder.binding.secondLabel.setText(joined(client.getBrowserName(), client.getBrowserVersion()));
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    private static String joined(String name, String version) {
        // trim drops the joining space when a part is missing: ("Android", null) gives "Android",
        // and (null, null) gives "".
        return (text(name) + " " + text(version)).trim();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final FourLabelsBinding binding;

        public Holder(FourLabelsBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
