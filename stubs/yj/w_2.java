// Stand-in for kotlin.Unit (a final class, so this is its own singleton; toString matches the real one) under its shipped name yj.w_2.
package yj;

public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
