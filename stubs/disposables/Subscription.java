// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name disposables.Subscription; it extends the real interface.
package disposables;

public interface Subscription extends io.reactivex.rxjava3.disposables.Disposable {
}
