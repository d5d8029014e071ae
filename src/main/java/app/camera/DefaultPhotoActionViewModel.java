package app.camera;

public final class DefaultPhotoActionViewModel extends PhotoActionViewModel {
    protected DefaultPhotoActionViewModel() {
        // Built with no use case, so useCase is null for this subclass.
        super(null);
    }
}
