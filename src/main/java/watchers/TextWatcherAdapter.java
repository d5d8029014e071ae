package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * The text watcher a two-way text binding puts on its view (as TextViewBindingAdapter.setTextWatcher
 * does): every change of the text is reported to the binding's listener, which writes it back.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final InverseBindingListener listener;

    public TextWatcherAdapter(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.listener.onChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
