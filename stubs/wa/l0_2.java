// Stand-in for com.google.common.collect.ImmutableList under its shipped name wa.l0_2: D = of(element).
package wa;

public final class l0_2 {
    private l0_2() {
    }

    public static e1_2 D(Object element) {
        return new e1_2(java.util.Objects.requireNonNull(element));
    }
}
