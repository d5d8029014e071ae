/*
 * Handles the keyboard action key for two search fields, with the int kind choosing the branch.
 * Kind 0 serves the camera filter screen: on a search action it hides the keyboard and the hint,
 * closes the dropdown and has the fragment save and close. Any other kind serves the inquiry
 * camera list: on a search action it hides the keyboard and, only when the typed text differs from
 * the view model's query, resets paging and fetches again. Both branches return true for every
 * action, so the editor's default handling never runs.
 */
package app.camera_list.ui;

import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryCameraListFragment;

import app.binding.CameraSearchBinding;
import app.binding.SearchRefreshBinding;
import app.inquiry2.DeviceListViewModel2;
import hc.p0_2;

public final class CameraFilterEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * owner and the third constructor argument swap roles by kind: for kind 0 they are the binding
     * and the fragment, otherwise the fragment and the binding.
     */
    public final Object owner;
    public final int kind;
    public final Object mActionExecTaskLabel;

    public CameraFilterEditorActionListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.mActionExecTaskLabel = obj2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        Object obj = this.mActionExecTaskLabel;
        Object obj2 = this.owner;
        switch (i2) {
            case 0:
                CameraSearchBinding cameraSearchBinding = (CameraSearchBinding) obj2;
                CameraFilterFragment cameraFilterFragment = (CameraFilterFragment) obj;
                String str = CameraFilterFragment.TAG;
                p0_2.r("$this_apply", cameraSearchBinding);
                p0_2.r("this$0", cameraFilterFragment);
                StringBuilder m = new StringBuilder("onEditorAction(");
                m.append(textView);
                m.append(", ");
                m.append(i);
                m.append(", ");
                m.append(keyEvent);
                m.append(")");
                // Every editor action is logged with the view, action id and key event, whether or
                // not it is acted on.
                Log.d(CameraFilterFragment.TAG, m.toString());
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; requiring a null key event skips
                // any call that carries a KeyEvent.
                if (i == 3 && keyEvent == null) {
                    p0_2.o(textView);
                    InputMethodManager inputMethodManager = textView.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 2);
                    }
                    // INVISIBLE (4) keeps the hint's space in the layout, so hiding it does not
                    // shift the views around it.
                    cameraSearchBinding.hintView.setVisibility(4);
                    cameraSearchBinding.dropdownInput.dismissDropDown();
                    cameraFilterFragment.saveSearchAndClose();
                }
                return true;
            default:
                InquiryCameraListFragment inquiryCameraListFragment = (InquiryCameraListFragment) obj2;
                SearchRefreshBinding searchRefreshBinding = (SearchRefreshBinding) obj;
                int i3 = InquiryCameraListFragment.DEFAULT_ARG;
                p0_2.r("this$0", inquiryCameraListFragment);
                p0_2.r("$this_apply", searchRefreshBinding);
                if (i == 3) {
                    SearchRefreshBinding searchRefreshBinding2 = inquiryCameraListFragment.binding;
                    if (searchRefreshBinding2 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    View constraintLayout = searchRefreshBinding2.searchLayout;
                    p0_2.q("layoutTextInput", constraintLayout);
                    InputMethodManager inputMethodManager2 = constraintLayout.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(constraintLayout.getWindowToken(), 2);
                    }
                    String str2 = inquiryCameraListFragment.getViewModel().searchQuery;
                    TextInputEditText appCompatEditText = searchRefreshBinding.searchEdit;
                    Editable text = appCompatEditText.getText();
                    // Refetches only when the text differs from searchQuery. A null Editable
                    // compares as null, so null against null does nothing.
                    if (!p0_2.j(str2, text == null ? null : text.toString())) {
                        // page and hasMore are reset and searchQuery is replaced before
                        // fetchDevices runs, so that call sees page 0, hasMore false and the new
                        // query already in place.
                        DeviceListViewModel2 viewModel = inquiryCameraListFragment.getViewModel();
                        viewModel.page = 0;
                        viewModel.hasMore = false;
                        DeviceListViewModel2 viewModel2 = inquiryCameraListFragment.getViewModel();
                        Editable text2 = appCompatEditText.getText();
                        viewModel2.searchQuery = text2 == null ? null : text2.toString();
                        viewModel2.fetchDevices();
                    }
                }
                return true;
        }
    }
}
