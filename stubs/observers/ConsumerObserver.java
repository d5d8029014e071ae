// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under its shipped name observers.ConsumerObserver (the same observer as oj.a_2).
package observers;

public class ConsumerObserver extends oj.a_2 {
    public ConsumerObserver(io.reactivex.rxjava3.functions.Consumer<?> onNext) {
        super(onNext);
    }
}
