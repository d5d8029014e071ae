// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name jj.Disposable; it extends the real interface.
package jj;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
