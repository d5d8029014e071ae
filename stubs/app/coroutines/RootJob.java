// Stand-in for kotlinx.coroutines.Job; it extends the real interface under its shipped name app.coroutines.RootJob.
package app.coroutines;

public interface RootJob extends kotlinx.coroutines.Job {
}
