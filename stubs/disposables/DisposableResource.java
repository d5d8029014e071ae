// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name disposables.DisposableResource; it extends the real interface.
package disposables;

public interface DisposableResource extends io.reactivex.rxjava3.disposables.Disposable {
}
