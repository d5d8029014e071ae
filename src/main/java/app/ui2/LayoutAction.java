/*
 * One-argument callback with three kinds. Kinds 0 and 1 come from the placeable constructor and
 * place that child in the given scope. Kind 2 comes from the collection constructor and inserts
 * the collection into the list it receives.
 */
package app.ui2;

import java.util.Collection;
import java.util.List;

public final class LayoutAction extends kk.j_2 implements jk.c_2 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The kind passed by the caller selects the placement rule in placeChild.
     */
    public LayoutAction(int value, int kind, k1.j0_2 placeable) {
        super(1);
        this.kind = kind;
        this.target = placeable;
        this.value = value;
    }

    public LayoutAction(int value, Collection collection) {
        super(1);
        this.kind = 2;
        this.value = value;
        this.target = collection;
    }

    public final void placeChild(k1.i0_2 scope) {
        int value = this.value;
        switch (this.kind) {
            case 0: {
                k1.j0_2 placeable = (k1.j0_2) this.target;
                // Integer division truncates toward zero, so value 7 gives offset -3; with I 120
                // and W() 100 the x becomes -3 - 10 = -13.
                int offset = -value / 2;
                // centres the measured content inside the shrunken bounds
                k1.i0_2.f(scope, placeable, offset - (placeable.I - placeable.W()) / 2,
                        offset - (placeable.J - placeable.V()) / 2, null, 12);
                break;
            }

            default: {
                k1.j0_2 placeable = (k1.j0_2) this.target;
                // Kind 1 shifts the child by half the value on both axes; value 10 places it at
                // (5, 5).
                int offset = value / 2;
                k1.i0_2.b(scope, placeable, offset, offset);
                break;
            }

        }

    }

    @Override
    public final Object invoke(final Object r) {
        kotlin.Unit unit = yj.w_2.a;
        switch (this.kind) {
            case 0:
                this.placeChild((k1.i0_2) r);
                return unit;

            case 1:
                this.placeChild((k1.i0_2) r);
                return unit;

            default:
                List list = (List) r;
                Collection collection = (Collection) this.target;
                // Inserts the collection at index value and returns addAll's Boolean rather than
                // Unit; an index outside the list's bounds makes List.addAll throw.
                return list.addAll(this.value, collection);

        }

    }
}
