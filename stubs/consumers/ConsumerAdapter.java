// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under its shipped name consumers.ConsumerAdapter (the same observer as oj.a_2).
package consumers;

public class ConsumerAdapter extends oj.a_2 {
    public ConsumerAdapter(io.reactivex.rxjava3.functions.Consumer<?> onNext) {
        super(onNext);
    }
}
