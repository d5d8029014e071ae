/*
 * Defines a fixed table of thirty size levels. Each level has a width, a height, an inner width
 * and height, and a MultiValue of BlockRun groups. The constructor derives capacity once from
 * those groups, so every table entry's capacity is computed when the class initializes. toString
 * yields only the level number.
 */
package app.config;

import blocks.BlockRun;

import layout.MultiValue;

/**
 * Every field is final and set only in the constructor.
 */
public final class BlockConfig {

    public final int level;
    public final int width;
    public final int height;
    public final int innerWidth;
    public final int innerHeight;
    /**
     * Read for its shared size and for its values array, which must hold BlockRun objects at
     * runtime.
     */
    public final MultiValue groups;
    /**
     * Sum over all runs of count * (shared size + run size), computed in int arithmetic.
     */
    public final int capacity;

    /**
     * Dimensions are stored exactly as given. Capacity is the only derived field.
     */
    public BlockConfig(int level, int width, int height, int innerWidth, int innerHeight, MultiValue groups) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.groups = groups;

        // Each run contributes count * (shared size + run size)
        int capacity = 0;
        // The shared size is read once and added to each run's own size.
        var size = groups.size;
        // The cast needs values to be a BlockRun array at runtime. An empty array leaves capacity
        // at 0.
        for (BlockRun group :
                (BlockRun[]) groups.values) {
            // Example: a run with count 2 and size 102, under shared size 42, adds 2 * (42 + 102)
            // = 288.
            int count = group.getCount();
            int sliceSize = size + group.getSize();
            int slice = count * (sliceSize);
            capacity += slice;
        }
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        // Example: the level-24 entry prints as "24". Dimensions and capacity are left out.
        return String.valueOf(level);
    }

    /**
     * Index i holds level i + 1, for levels 1 to 30. Level 24 is the only entry built from two
     * runs, whose constructor sets the shared size 62. Levels 25 to 30 are the only ones whose width
     * and height differ.
     */
    public final static BlockConfig[] CONFIGS = new BlockConfig[] {
            new BlockConfig(1, 10, 10, 8, 8,
                new MultiValue(5, new BlockRun(1, 3, null))),
            new BlockConfig(2, 12, 12, 10, 10,
                new MultiValue(7, new BlockRun(1, 5, null))),
            new BlockConfig(3, 14, 14, 12, 12,
                new MultiValue(10, new BlockRun(1, 8, null))),
            new BlockConfig(4, 16, 16, 14, 14,
                new MultiValue(12, new BlockRun(1, 12, null))),
            new BlockConfig(5, 18, 18, 16, 16,
                new MultiValue(14, new BlockRun(1, 18, null))),
            new BlockConfig(6, 20, 20, 18, 18,
                new MultiValue(18, new BlockRun(1, 22, null))),
            new BlockConfig(7, 22, 22, 20, 20,
                new MultiValue(20, new BlockRun(1, 30, null))),
            new BlockConfig(8, 24, 24, 22, 22,
                new MultiValue(24, new BlockRun(1, 36, null))),
            new BlockConfig(9, 26, 26, 24, 24,
                new MultiValue(28, new BlockRun(1, 44, null))),
            new BlockConfig(10, 32, 32, 14, 14,
                new MultiValue(36, new BlockRun(1, 62, null))),
            new BlockConfig(11, 36, 36, 16, 16,
                new MultiValue(42, new BlockRun(1, 86, null))),
            new BlockConfig(12, 40, 40, 18, 18,
                new MultiValue(48, new BlockRun(1, 114, null))),
            new BlockConfig(13, 44, 44, 20, 20,
                new MultiValue(56, new BlockRun(1, 144, null))),
            new BlockConfig(14, 48, 48, 22, 22,
                new MultiValue(68, new BlockRun(1, 174, null))),
            new BlockConfig(15, 52, 52, 24, 24,
                new MultiValue(42, new BlockRun(2, 102, null))),
            new BlockConfig(16, 64, 64, 14, 14,
                new MultiValue(56, new BlockRun(2, 140, null))),
            new BlockConfig(17, 72, 72, 16, 16,
                new MultiValue(36, new BlockRun(4, 92, null))),
            new BlockConfig(18, 80, 80, 18, 18,
                new MultiValue(48, new BlockRun(4, 114, null))),
            new BlockConfig(19, 88, 88, 20, 20,
                new MultiValue(56, new BlockRun(4, 144, null))),
            new BlockConfig(20, 96, 96, 22, 22,
                new MultiValue(68, new BlockRun(4, 174, null))),
            new BlockConfig(21, 104, 104, 24, 24,
                new MultiValue(56, new BlockRun(6, 136, null))),
            new BlockConfig(22, 120, 120, 18, 18,
                new MultiValue(68, new BlockRun(6, 175, null))),
            new BlockConfig(23, 132, 132, 20, 20,
                new MultiValue(62, new BlockRun(8, 163, null))),
            new BlockConfig(24, 144, 144, 22, 22,
                new MultiValue(new BlockRun(8, 156, null), new BlockRun(2, 155, null))),
            new BlockConfig(25, 8, 18, 6, 16,
                new MultiValue(7, new BlockRun(1, 5, null))),
            new BlockConfig(26, 8, 32, 6, 14,
                new MultiValue(11, new BlockRun(1, 10, null))),
            new BlockConfig(27, 12, 26, 10, 24,
                new MultiValue(14, new BlockRun(1, 16, null))),
            new BlockConfig(28, 12, 36, 10, 16,
                new MultiValue(18, new BlockRun(1, 22, null))),
            new BlockConfig(29, 16, 36, 14, 16,
                new MultiValue(24, new BlockRun(1, 32, null))),
            new BlockConfig(30, 16, 48, 14, 22,
                new MultiValue(28, new BlockRun(1, 49, null)))
    };
}
