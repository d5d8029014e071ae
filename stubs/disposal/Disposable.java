// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name disposal.Disposable; it extends the real interface.
package disposal;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
