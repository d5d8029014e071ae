// Stand-in for kotlinx.coroutines.Job; it extends the real interface under its shipped name app.coroutines.ParentJob.
package app.coroutines;

public interface ParentJob extends kotlinx.coroutines.Job {
}
