// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its shipped name jj.b_2; it extends the real interface.
package jj;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
