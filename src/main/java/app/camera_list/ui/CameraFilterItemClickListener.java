/*
 * Reacts to a pick from the search suggestions on the camera filter screen: it hides the hint and
 * the soft keyboard, then asks the fragment to save the search and close. The picked position and
 * id are not read; only the binding and the fragment are used.
 */
package app.camera_list.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;

import app.binding.CameraSearchBinding;
import hc.p0_2;

public final class CameraFilterItemClickListener implements AdapterView.OnItemClickListener {
    public final CameraFilterFragment fragment;
    public final CameraSearchBinding mActionExecTaskLabel;

    public CameraFilterItemClickListener(CameraSearchBinding cameraSearchBinding, CameraFilterFragment cameraFilterFragment) {
        this.mActionExecTaskLabel = cameraSearchBinding;
        this.fragment = cameraFilterFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        String str = CameraFilterFragment.TAG;
        CameraSearchBinding cameraSearchBinding = this.mActionExecTaskLabel;
        p0_2.r("$this_apply", cameraSearchBinding);
        CameraFilterFragment cameraFilterFragment = this.fragment;
        p0_2.r("this$0", cameraFilterFragment);
        cameraSearchBinding.hintView.setVisibility(4);
        AutoCompleteTextView autoCompleteTextView = cameraSearchBinding.dropdownInput;
        p0_2.q("editSearchWord", autoCompleteTextView);
        // The keyboard is hidden through dropdownInput's window token with flag 2
        // (HIDE_NOT_ALWAYS). When no InputMethodManager is available this step is skipped, and
        // saveSearchAndClose still runs.
        InputMethodManager inputMethodManager = autoCompleteTextView.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), 2);
        }
        cameraFilterFragment.saveSearchAndClose();
    }
}
