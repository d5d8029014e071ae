package app.di3;

/**
 * The repository SaveCaptureUseCaseImpl is built with: the raw-file one, ResponseRepository
 * (AuthorizedResponseRepository), which Koin serves. The use case keeps it but saves captures
 * itself, so it calls nothing on it.
 */
public interface RawFileRepository {
}
