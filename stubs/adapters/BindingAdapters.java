// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name adapters.BindingAdapters: setText,setTextValue,bindTextView = setText(TextView, CharSequence).
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindTextView(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
