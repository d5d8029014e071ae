// Stand-in for kotlinx.coroutines.CompletableJob; it extends the real interface under its shipped name app.coroutines.x0_2.
package app.coroutines;

public interface x0_2 extends kotlinx.coroutines.CompletableJob {
}
