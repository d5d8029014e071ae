// Stand-in for com.google.common.collect.RegularImmutableList under its shipped name wa.e1_2: an unmodifiable list
// whose L is its size.
package wa;

public final class e1_2 extends java.util.AbstractList<Object> {
    private final Object[] items;
    public final int L;

    public e1_2(Object... items) {
        this.items = items.clone();
        this.L = this.items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return L;
    }
}
