/*
 * Builds a camera search screen that filters by a typed word and by a connection state (all,
 * connected or disconnected), using a lazily created view model and stored preferences. V wires
 * the data-bound view to the view model, attaches the input and radio listeners, observes the
 * result, history and device-list LiveData, restores the saved connection and runs a first search.
 * updateSuggestions runs the search again on every call and then shows the history drop-down, the
 * result drop-down or neither. saveSearchAndClose stores the word, the connection and a history
 * capped at five entries, then finishes the activity. T and onConfigurationChanged set the flag
 * and counter that updateSuggestions reads.
 */
package com.pelvavio.safieviewer.screen.camera_list;

import adapter.SearchHistoryAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.navigation.compose.k_2;

import app.binding.CameraSearchBinding;
import app.binding.SearchBinding;

import app.camera_list.ui.CameraFilterClickListener;
import app.camera_list.ui.CameraFilterDeviceListLambda;
import app.camera_list.ui.CameraFilterEditorActionListener;
import app.camera_list.ui.CameraFilterGlobalLayoutListener;
import app.camera_list.ui.CameraFilterItemClickListener;
import app.camera_list.ui.CameraFilterRadioListener;
import app.camera_list.ui.CameraFilterViewModel;
import app.camera_list.ui.ChainedFocusChangeListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.model.ProgressiveList;

import app.snapshot.DependencyProvider;

import app.ui.handlers.UiEventHandler;

import hc.i0_2;

import java.util.Collection;

import kk.v_2;

import app.ptz.CallbackWrapper;

import app.devicedetail.ViewModelOwnerProvider;

import sb.b_2;

import app.devicesettings.tags.ViewModelLazyFactory;

import kotlin.Lazy;
import yj.g_2;

import zj.o_2;

public final class CameraFilterFragment extends b0_2 {
    public static final String TAG = v_2.a(CameraFilterFragment.class).b();
    public CameraSearchBinding binding;

    /**
     * Created on the first getViewModel() call, and every view-model access in this class goes
     * through that method.
     */
    public final Lazy viewModel = i0_2.S(g_2.NONE,
            new ViewModelLazyFactory(
                    this, new ViewModelOwnerProvider(28, this), 9));

    /**
     * pendingSearch starts false and is set true only in T, so no history drop-down is shown
     * before then.
     */
    public boolean isKeyboardShown;
    public boolean pendingSearch;
    /**
     * updateSuggestions compares this with lastSearchLength: when fromFilter is true and the two
     * are equal, it stops right after the search and leaves the drop-down and hint as they are.
     * onConfigurationChanged sets it to 0.
     */
    public int lastOrientation;
    public int lastSearchLength;

    /**
     * Read in V to restore the saved connection radio.
     */
    public final Lazy preference = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 5));

    public final Lazy historyAdapter = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 6));


    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h0();
        int initMarker = CameraSearchBinding.LAYOUT_FLAG;
        DataBinderMapperImpl mapper = d_2.a;
        binding = (CameraSearchBinding) n_2.i(inflater, R.layout.fragment_camera_filter, container, false, null);
        return binding.e;
    }

    @Override
    public final void T() {
        m0 = true;
        // Nothing in this class resets it, so once this has run, an empty input can show the
        // search-word history.
        pendingSearch = true;
        final e0_2 activity = l();
        // When the host is not an a_2, the title step is skipped.
        final a_2 abActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (abActivity != null) {
            final b_2 actionBar = abActivity.C();
            if (actionBar != null) {
                actionBar.F();
                actionBar.C(R.string.search_filter_title);
            }
        }
    }

    @Override
    public final void U() {
        m0 = true;
        // キーボードを閉じておく
        final View view = binding.dropdownInput;
        final InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        final Context context = n();
        // Without a context nothing is wired and no search runs.
        if (context == null) {
            return;
        }

        final CameraFilterViewModel filterViewModel = getViewModel();
        final SearchBinding bindingImpl = (SearchBinding) binding;
        bindingImpl.viewModel = filterViewModel;
        // The view model is assigned straight to the field, so bit 2 of mDirtyFlags is set by
        // hand, under the binding's lock, before the calls that follow.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.c(57);
        bindingImpl.o();

        binding.e.getViewTreeObserver().addOnGlobalLayoutListener(new CameraFilterGlobalLayoutListener(binding, this));

        binding.dropdownInput.addTextChangedListener(new x2_2(5, this));

        binding.dropdownInput.setOnClickListener(new CameraFilterClickListener(this, 0));
        binding.dropdownInput.setOnItemClickListener(new CameraFilterItemClickListener(binding, this));

        binding.dropdownInput.setOnEditorActionListener(new CameraFilterEditorActionListener(binding, 0, this));
        // The current focus listener is read first and passed into the new one, so it is not
        // simply discarded.
        View.OnFocusChangeListener onFocusChangeListener = binding.dropdownInput.getOnFocusChangeListener();
        binding.dropdownInput.setOnFocusChangeListener(new ChainedFocusChangeListener(onFocusChangeListener, view, this));

        getViewModel().searchResultLiveData.observe(getViewLifecycleOwner(), new CallbackWrapper(3, new CameraFilterDeviceListLambda(binding, this, context)));
        final UiEventHandler countHandler = new UiEventHandler(binding, 8, this);
        getViewModel().historyLiveData.observe(getViewLifecycleOwner(), count -> countHandler.invoke(count));
        getViewModel().deviceListLiveData.observe(getViewLifecycleOwner(), new CallbackWrapper(3, new k_2(context, 28)));
        binding.choiceGroup.setOnCheckedChangeListener(new CameraFilterRadioListener(binding, this));
        binding.actionButton.setOnClickListener(new CameraFilterClickListener(this, 1));


        // 保存された接続条件を復元
        final CommonPreference pref = (CommonPreference) preference.getValue();
        // Ordinal 0 checks all, 1 checks connected and 2 checks disconnected, and any other value
        // leaves the group unchanged. The radio listener is already attached, so the restored
        // check goes through it.
        switch (pref.getDeviceSearchConnection().ordinal()) {
            case 0:
                binding.choiceGroup.check(R.id.radio_all);
                break;
            case 1:
                binding.choiceGroup.check(R.id.radio_connect);
                break;
            case 2:
                binding.choiceGroup.check(R.id.radio_disconnect);
                break;
        }
        // The first search uses whatever text the field holds now, together with the saved
        // connection.
        getViewModel().search(binding.dropdownInput.getText().toString(), getViewModel().savedConnection);
    }

    public final CameraFilterViewModel getViewModel() {
        return (CameraFilterViewModel) viewModel.getValue();
    }

    /**
     * サジェストを更新する
     */
    public final void updateSuggestions(boolean fromFilter) {
        final Context context = n();
        if (context == null) {
            return;
        }
        CameraFilterViewModel viewModel = getViewModel();
        viewModel.search(binding.dropdownInput.getText().toString(), getViewModel().savedConnection);
        if (fromFilter && lastSearchLength == lastOrientation) {
            return;
        }
        // For example, with empty input, history ["a", "b"] and pendingSearch true, a two-entry
        // adapter is set and the drop-down opens. If T has not run yet, or the history is empty,
        // the method returns before the hint is made visible.
        if (binding.dropdownInput.getText().length() == 0) {
            // 検索ワードがない
            binding.hintView.setText(s(R.string.search_device_history_count));
            if (!pendingSearch || getViewModel().searchWordHistory.size() == 0) {
                return;
            }
            final String[] retArray = (String[]) getViewModel().searchWordHistory.toArray(new String[0]);
            binding.dropdownInput.setAdapter(new SearchHistoryAdapter(context, retArray));
            binding.dropdownInput.showDropDown();
        } else {
            // 検索ワードあり
            final ProgressiveList list = (ProgressiveList) getViewModel().searchResultLiveData.getValue();
            // A null result list counts as zero, so the drop-down is dismissed.
            if ((list != null ? list.size() : 0) > 0) {
                binding.dropdownInput.showDropDown();
            } else {
                binding.dropdownInput.dismissDropDown();
            }
        }
        // Reached only when none of the early returns above was taken.
        binding.hintView.setVisibility(View.VISIBLE);
    }

    public final void saveSearchAndClose() {
        CameraFilterViewModel viewModel = getViewModel();
        // The word and the connection are stored even when the word is empty, and only the history
        // update needs a non-empty word.
        viewModel.commonPreference.putDeviceSearchWord(viewModel.savedSearchWord);
        viewModel.commonPreference.putDeviceSearchConnection(viewModel.savedConnection);
        // 検索ワードの保存, 0文字でなければ新しいリストにして保存する
        if (viewModel.savedSearchWord.length() > 0) {
            viewModel.searchWordHistory.add(viewModel.savedSearchWord);
            viewModel.searchWordHistory = o_2.A1((Collection) o_2.D1(viewModel.searchWordHistory));
            // Entries are removed from index 0 until five remain, so with six entries the first
            // one is dropped.
            while (viewModel.searchWordHistory.size() > 5) {
                viewModel.searchWordHistory.remove(0);
            }
            viewModel.commonPreference.putSearchWordsHistory(o_2.D1(viewModel.searchWordHistory));
        }
        Activity activity = l();
        if (activity != null) {
            // Runs after every preference write, and a detached fragment has no activity to
            // finish.
            activity.finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        m0 = true;
        // Resetting to 0 changes the fromFilter comparison in updateSuggestions after a
        // configuration change.
        lastOrientation = 0;
    }
}
