package app.camera;

import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase;

public final class DefaultPhotoActionViewModel extends PhotoActionViewModel {
    public DefaultPhotoActionViewModel(ActionPhotoUseCase actionPhotoUseCase) {
        // Built with the use case the view-model module resolves.
        super(actionPhotoUseCase);
    }
}
