package app.binding;

import androidx.databinding.m_2;
import androidx.lifecycle.d0_2;

import app.snapshot.SnapShotSearchViewModel;

/**
 * When g runs, it copies the included layout's label into the view model's errorLiveData.
 */
public final class TitleChangedCallback extends m_2 {

    public final SnapShotDetailBinding owner;

    public TitleChangedCallback(final SnapShotDetailBinding owner) {
        this.owner = owner;
        super(44);
    }

    @Override
    public final void g() {
        final SnapShotDetailBinding detailBinding = this.owner;
        final String label = detailBinding.includedLayout.text;
        final SnapShotSearchViewModel viewModel = detailBinding.viewModel;
        // If either the view model or its live data is null, the label is dropped without error.
        if (viewModel != null) {
            final d0_2 title = viewModel.errorLiveData;
            // Only a changed label goes back: the same one would rebind the name row, which calls g again.
            if (title != null && !java.util.Objects.equals(title.d(), label)) {
                title.k(label);
            }
        }
    }
}
