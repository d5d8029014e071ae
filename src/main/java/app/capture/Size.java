/*
 * Immutable width and height pair with two aspect-preserving scalers, value equality, and ordering
 * by area.
 */
package app.capture;

public final class Size implements Comparable {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // 비율을 유지한 채 대상 크기를 덮도록 맞춘다
    public final Size scaleToCover(Size axis) {

        // Cross-multiplying compares aspect ratios without division. Example: 100x50 covering
        // 200x200 gives 20000 against 10000, takes the else branch, and yields 400x200, which
        // overflows the width.
        if (width * axis.height <= axis.width * height) {
            return new Size(axis.width, height * axis.width / width);
        } else return new Size(width * axis.height / height, axis.height);
    }

    // 비율을 유지한 채 대상 크기 안에 들어가도록 맞춘다
    public final Size scaleToFit(Size axis) {

        // Same test reversed: 100x50 fitting 200x200 matches width and yields 200x100. Integer
        // division truncates any fractional side.
        if (width * axis.height >= axis.width * height) {
            return new Size(axis.width, height * axis.width / width);
        } else return new Size(width * axis.height / height, axis.height);
    }

    @Override
    public final boolean equals(Object size) {

        if (this == size) {
            return true;
        }
        if ((size != null) && (Size.class == size.getClass())) {

            Size target = ((Size) size);
            if (width == target.width) {
                return (height == target.height);
            }
        }
        return false;
    }

    @Override
    public final int compareTo(Object axis) {

        // Orders by pixel count alone, so 2x8 and 4x4 compare as 0 while equals reports them
        // different.
        int result = (width * height);
        Size option = (Size) axis;
        int area = (option.width * option.height);

        if (area < result) {
            return 1;
        } else if (area > result) {
            return -1;
        } else return 0;
    }

    @Override
    public final int hashCode() { return ((width * 31) + height); }

    @Override
    public final String toString() { return (width + "x" + height); }
}
