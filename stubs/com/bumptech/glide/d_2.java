// Stand-in for an R8-merged static holder parked under com.bumptech.glide.d_2; D is
// androidx.lifecycle.ViewModelKt.getViewModelScope, handed on to the real one.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    /** ViewModelKt.getViewModelScope(viewModel): the scope shares the real viewModelScope's context. */
    public static vk.w_2 D(androidx.lifecycle.ViewModel viewModel) {
        return new al.d_2(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
