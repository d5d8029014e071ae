// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name app.adapter.BindingAdapters: setText = setText(TextView, CharSequence).
package app.adapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
