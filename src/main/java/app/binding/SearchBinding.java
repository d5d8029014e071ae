/*
 * Two-way binding between a camera search form and CameraFilterViewModel.savedSearchWord. On e(),
 * a dirty search word (bit 0x2 or 0x8) is written into dropdownInput. On a pass with bit 0x8,
 * which j() seeds, a TextWatcherAdapter wrapping watcherHolder is installed on that input,
 * replacing any earlier watcher kept in its R.id.textWatcher tag. watcherHolder.onChange() copies
 * the input's current text back into the view model when one is set. The constructor gathers
 * twelve views via l(root, 12, ...), hands five to CameraSearchBinding and stores itself on the
 * root.
 */
package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.camera_list.ui.CameraFilterViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;
import watchers.TextWatcherAdapter;

public final class SearchBinding extends CameraSearchBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final androidx.databinding.InverseBindingListener watcherHolder =
            new androidx.databinding.InverseBindingListener() {
                /** The two-way binding's way back: the typed text becomes the view model's saved search word. */
                @Override
                public void onChange() {
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dropdownInput);
                    CameraFilterViewModel viewModel = SearchBinding.this.viewModel;
                    // With no view model attached, the typed text is not stored anywhere.
                    if (viewModel != null) {
                        viewModel.savedSearchWord = text;
                    }
                }
            };
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.root_search_layout, 2);
        sViewIdMap.put(R.id.layout_search_word, 3);
        sViewIdMap.put(R.id.txtCameraCount, 4);
        sViewIdMap.put(R.id.txtCameraCondition, 5);
        sViewIdMap.put(R.id.radio_camera, 6);
        sViewIdMap.put(R.id.radio_all, 7);
        sViewIdMap.put(R.id.radio_connect, 8);
        sViewIdMap.put(R.id.radio_disconnect, 9);
        sViewIdMap.put(R.id.count_result_text, 10);
        sViewIdMap.put(R.id.button_search, 11);
    }

    public SearchBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 12, null, sViewIdMap));
    }

    private SearchBinding(View root, Object[] bindings) {
        super(null, root, (CommonRoundedButton) bindings[11], (TextView) bindings[10],
            (AppCompatAutoCompleteTextView) bindings[1], (RadioGroup) bindings[6],
            (TextView) bindings[4]);
        TextInputLayout layoutSearchWord = (TextInputLayout) bindings[3];
        RadioButton radioAll = (RadioButton) bindings[7];
        RadioButton radioConnect = (RadioButton) bindings[8];
        RadioButton radioDisconnect = (RadioButton) bindings[9];
        ConstraintLayout rootSearchLayout = (ConstraintLayout) bindings[2];
        TextView txtCameraCondition = (TextView) bindings[5];
        (this.dropdownInput).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CameraFilterViewModel viewModel = this.viewModel;
        // 0xa is 0x8 | 0x2: the word is pushed on the first pass (0x8 from j()) or when bit 0x2 is
        // set; with viewModel null, setText receives null.
        long searchWordDirty = 0xaL & dirtyFlags;
        TextWatcherAdapter watcherAdapter = null;
        String viewModelSearchWord = searchWordDirty != 0L && viewModel != null
                ? viewModel.savedSearchWord : null;
        if (searchWordDirty != 0L) {
            BindingAdapters.setText(this.dropdownInput, viewModelSearchWord);
        }
        // Only bit 0x8 is tested, so a pass with just 0x2 updates the text without reinstalling
        // the watcher.
        if ((dirtyFlags & 8L) != 0L) {
            AppCompatAutoCompleteTextView dropdownInput = this.dropdownInput;
            androidx.databinding.InverseBindingListener watcherHolder = this.watcherHolder;
            if (watcherHolder != null) {
                watcherAdapter = new TextWatcherAdapter(watcherHolder);
            }
            // swap the watcher stored in the view's tag for the new one
            Object previousTag = dropdownInput.getTag(R.id.textWatcher);
            dropdownInput.setTag(R.id.textWatcher, watcherAdapter);
            TextWatcher previousWatcher = (TextWatcher) previousTag;
            // Removing the old watcher before adding the new one keeps repeated passes from
            // leaving more than one watcher attached to the input.
            if (previousWatcher != null) {
                dropdownInput.removeTextChangedListener(previousWatcher);
            }
            if (watcherAdapter != null) {
                dropdownInput.addTextChangedListener(watcherAdapter);
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 8 matches both the watcher mask and the 0xa word mask, so the next pass writes the
            // word and installs the watcher.
            this.mDirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

}
