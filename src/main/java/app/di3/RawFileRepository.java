package app.di3;

/**
 * The repository SaveCaptureUseCaseImpl is built with; the use case keeps it but saves captures
 * itself, so it calls nothing on it.
 */
public interface RawFileRepository {
}
