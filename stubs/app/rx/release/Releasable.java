// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name app.rx.release.Releasable; it extends the real interface.
package app.rx.release;

public interface Releasable extends io.reactivex.rxjava3.disposables.Disposable {
}
