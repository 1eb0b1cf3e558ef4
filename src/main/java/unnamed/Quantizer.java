/*
 * Builds a histogram of a bitmap's mostly opaque colors in 5-bit-per-channel cells, splits cell
 * boxes at the midpoint of their widest axis, and averages each box's colors. The constructor
 * stores the histogram in a thread-local that every Box reads, so boxes must be built on the
 * constructing thread before another Quantizer replaces it.
 */
package unnamed;

import android.graphics.*;
import java.util.PriorityQueue;

public final class Quantizer {
    static final ThreadLocal<int[]> HISTOGRAM = new ThreadLocal<>();
    /**
     * shift matches the 3-bit right shift that turns 8-bit channels into 5-bit cells.
     */
    public final int width, height, maxColors = 16, shift = 3, pixelCount;
    public final double ratio = 0.5;
    /**
     * Indexes 1 to 3 are red, green and blue, and index 0 is unused; min starts at 255 and max at
     * 0.
     */
    final int[] min = {0, 255, 255, 255}, max = new int[4];

    public Quantizer(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height], histogram = new int[32768];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int count = 0;
        for (int p : pixels) {
            // Only pixels with alpha of at least 128 are counted.
            if (p >>> 24 >= 128) {
                int key = 0;
                for (int i = 1; i < 4; i++) {
                    // For i = 1, 2 and 3 the shift is 16, 8 and 0, so pixel 0xFF336699 gives cells
                    // 6, 12 and 19 and key 6547.
                    int c = p >> 24 - 8 * i & 255;
                    min[i] = Math.min(min[i], c);
                    max[i] = Math.max(max[i], c);
                    key = key << 5 | c >> 3;
                }
                histogram[key]++;
                count++;
            }
        }
        pixelCount = count;
        HISTOGRAM.set(histogram);
    }

    public int maxOf(int channel) { return max[channel]; }

    public int minOf(int channel) { return min[channel]; }

    public static void splitBoxes(int count, PriorityQueue<Box> queue) {
        // Splits the largest-volume box up to count times and stops once the largest has volume 1;
        // the queue must be non-empty.
        for (int i = 0; i < count && queue.peek().volume > 1; i++) {
            Box box = queue.poll();
            int axis = 0;
            for (int a = 1; a < 3; a++) {
                axis = box.hi[a] - box.lo[a] > box.hi[axis] - box.lo[axis] ? a : axis;
            }
            int[] hi = box.hi.clone(), lo = box.lo.clone();
            // Splits at the midpoint of the widest axis, with ties going to the lower axis: a
            // range 4..11 becomes 4..7 and 8..11. The parent's arrays are reused unchanged, and
            // only the clones are modified.
            lo[axis] = (hi[axis] = (box.lo[axis] + box.hi[axis]) / 2) + 1;
            queue.offer(new Box(box.lo, hi, box.cellSize));
            queue.offer(new Box(lo, box.hi, box.cellSize));
        }
    }

    public static final class Box implements Comparable<Box> {
        final int[] lo, hi;
        final int cellSize;
        final long[] sums = new long[4];
        public final int volume, population;

        public Box(int minR, int maxR, int minG, int maxG, int minB, int maxB, int cellSize, int totalPixels) {
            this(new int[]{minR, minG, minB}, new int[]{maxR, maxG, maxB}, cellSize);
        }

        Box(int[] lo, int[] hi, int cellSize) {
            this.lo = lo;
            this.hi = hi;
            this.cellSize = cellSize;
            // Bounds are inclusive cell indexes, so volume is at most 32768 and fits an int.
            volume = (hi[0] - lo[0] + 1) * (hi[1] - lo[1] + 1) * (hi[2] - lo[2] + 1);
            int[] histogram = HISTOGRAM.get();
            for (int r = lo[0]; r <= hi[0]; r++) {
                for (int g = lo[1]; g <= hi[1]; g++) {
                    for (int b = lo[2]; b <= hi[2]; b++) {
                        long c = histogram[r << 10 | g << 5 | b];
                        sums[0] += c;
                        sums[1] += c * r;
                        sums[2] += c * g;
                        sums[3] += c * b;
                    }
                }
            }
            population = (int) sums[0];
        }

        public int averageColor() {
            int[] c = new int[3];
            for (int i = 0; i < 3; i++) {
                // Returns the weighted mean cell times cellSize, plus half a cell. With cellSize 8
                // and every pixel in red cell 6 this gives 52; an empty box uses the midpoint of
                // its bounds.
                c[i] = (int) (population == 0 ? (lo[i] + hi[i]) * cellSize / 2 : sums[i + 1] * cellSize / population + cellSize / 2);
            }
            return Color.rgb(c[0], c[1], c[2]);
        }

        /**
         * Reversed, so a priority queue yields the largest volume first.
         */
        @Override
        public int compareTo(Box o) { return Integer.compare(o.volume, volume); }
    }

    public static final class Candidate implements Comparable<Candidate> {
        public final double share;
        public final int color;

        public Candidate(double share, int color) {
            this.share = share;
            this.color = color;
        }

        /**
         * Reversed, so the candidate with the largest share sorts first.
         */
        @Override
        public int compareTo(Candidate o) { return Double.compare(o.share, share); }
    }
}
