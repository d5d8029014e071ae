// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name app.disposables.DisposableResource; it extends the real interface.
package app.disposables;

public interface DisposableResource extends io.reactivex.rxjava3.disposables.Disposable {
}
