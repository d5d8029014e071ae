/*
 * Zero-argument reader over a ScrollState whose fold picks the answer. Fold 0 gives the current
 * value and 1 the maximum, both as Float. Fold 2 and any other fold give a Boolean scroll test.
 */
package app.ui2;

public final class ValueReader extends kk.j_2 implements jk.a_2 {
    public final int fold;
    public final ScrollState state;

    public ValueReader(ScrollState state, int fold) {
        super(0);
        this.fold = fold;
        this.state = state;
    }

    public final Boolean canScroll() {
        switch (this.fold) {
            case 2:
                // Fold 2 reports room toward the start, so a value of 0 gives false.
                return Boolean.valueOf(state.getValue() > 0);
            default:
                // Other folds compare against the maximum, so value 40 with maximum 40 gives
                // false.
                return Boolean.valueOf(state.getValue() < ((Number) state.maxValue.getValue()).intValue());

        }

    }

    public final Float readValue() {
        switch (this.fold) {
            case 0:
                return Float.valueOf((float) state.getValue());
            default:
                // The maximum is read as an int first, so any fraction is dropped before the float
                // conversion.
                return Float.valueOf((float) ((Number) state.maxValue.getValue()).intValue());

        }
    }

    @Override
    public final Object h() {
        switch (this.fold) {
            case 0:
                return this.readValue();
            case 1:
                return this.readValue();
            case 2:
                return this.canScroll();
            default:
                return this.canScroll();

        }
    }
}
