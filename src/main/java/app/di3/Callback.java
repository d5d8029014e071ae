package app.di3;

/**
 * A repository with no calls of its own; NoOpCallback is the registered implementation.
 */
public interface Callback {
}
