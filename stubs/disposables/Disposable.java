// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name disposables.Disposable; it extends the real interface.
package disposables;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
