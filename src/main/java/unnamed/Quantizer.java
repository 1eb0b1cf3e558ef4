package unnamed;

import android.graphics.*;

import java.util.PriorityQueue;

public final class Quantizer {
    private static final ThreadLocal<int[]> HISTOGRAM = new ThreadLocal<>();

    public final int width;
    public final int height;
    public final int maxColors = 16;
    public final int shift = 3;
    public final double ratio = 0.5;
    public final int pixelCount;
    private final int[] min = {0, 255, 255, 255};
    private final int[] max = {0, 0, 0, 0};

    public Quantizer(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] histogram = new int[32 * 32 * 32];
        int count = 0;
        for (int p : pixels) {
            if (Color.alpha(p) < 128) {
                continue;
            }
            int[] c = {0, Color.red(p), Color.green(p), Color.blue(p)};
            for (int i = 1; i <= 3; i++) {
                min[i] = Math.min(min[i], c[i]);
                max[i] = Math.max(max[i], c[i]);
            }
            histogram[((c[1] >> shift) << 10) | ((c[2] >> shift) << 5) | (c[3] >> shift)]++;
            count++;
        }
        if (count == 0) {
            min[1] = min[2] = min[3] = 0;
        }
        pixelCount = count;
        HISTOGRAM.set(histogram);
    }

    public int maxOf(int channel) {
        return max[channel];
    }

    public int minOf(int channel) {
        return min[channel];
    }

    public static void splitBoxes(int count, PriorityQueue<Box> queue) {
        for (int i = 0; i < count && !queue.isEmpty(); i++) {
            Box box = queue.peek();
            if (!box.canSplit()) {
                return;
            }
            queue.poll();
            Box[] halves = box.split();
            queue.offer(halves[0]);
            queue.offer(halves[1]);
        }
    }

    public static final class Box implements Comparable<Box> {
        public final int[] lo;
        public final int[] hi;
        public final int cellSize;
        public final int totalPixels;
        public final int volume;
        public int population;

        public Box(int minR, int maxR, int minG, int maxG, int minB, int maxB, int cellSize, int totalPixels) {
            lo = new int[]{minR, minG, minB};
            hi = new int[]{maxR, maxG, maxB};
            this.cellSize = cellSize;
            this.totalPixels = totalPixels;
            volume = (maxR - minR + 1) * (maxG - minG + 1) * (maxB - minB + 1);
            int[] histogram = HISTOGRAM.get();
            for (int r = minR; r <= maxR; r++) for (int g = minG; g <= maxG; g++) for (int b = minB; b <= maxB; b++) {
                population += histogram == null ? 0 : histogram[(r << 10) | (g << 5) | b];
            }
        }

        public boolean canSplit() {
            return volume > 1;
        }

        public Box[] split() {
            int axis = 0;
            for (int i = 1; i < 3; i++) {
                if (hi[i] - lo[i] > hi[axis] - lo[axis]) axis = i;
            }
            int at = lo[axis];
            if (population > 0) {
                int[] histogram = HISTOGRAM.get();
                int seen = 0;
                for (int v = lo[axis]; v < hi[axis]; v++) {
                    int[] a = lo.clone();
                    int[] b = hi.clone();
                    a[axis] = v;
                    b[axis] = v;
                    for (int r = a[0]; r <= b[0]; r++) for (int g = a[1]; g <= b[1]; g++) for (int bl = a[2]; bl <= b[2]; bl++) {
                        seen += histogram[(r << 10) | (g << 5) | bl];
                    }
                    at = v;
                    if (seen * 2 >= population) break;
                }
            } else {
                at = (lo[axis] + hi[axis]) / 2;
            }
            int[] hi1 = hi.clone();
            int[] lo2 = lo.clone();
            hi1[axis] = at;
            lo2[axis] = at + 1;
            return new Box[]{new Box(lo[0], hi1[0], lo[1], hi1[1], lo[2], hi1[2], cellSize, totalPixels),
                    new Box(lo2[0], hi[0], lo2[1], hi[1], lo2[2], hi[2], cellSize, totalPixels)};
        }

        public int averageColor() {
            int[] histogram = HISTOGRAM.get();
            long sr = 0, sg = 0, sb = 0, n = 0;
            for (int r = lo[0]; r <= hi[0]; r++) for (int g = lo[1]; g <= hi[1]; g++) for (int b = lo[2]; b <= hi[2]; b++) {
                int c = histogram == null ? 0 : histogram[(r << 10) | (g << 5) | b];
                sr += (long) c * r;
                sg += (long) c * g;
                sb += (long) c * b;
                n += c;
            }
            if (n == 0) {
                return Color.rgb(Math.min(255, (lo[0] + hi[0]) * cellSize / 2), Math.min(255, (lo[1] + hi[1]) * cellSize / 2), Math.min(255, (lo[2] + hi[2]) * cellSize / 2));
            }
            int half = cellSize / 2;
            return Color.rgb((int) Math.min(255, sr * cellSize / n + half), (int) Math.min(255, sg * cellSize / n + half), (int) Math.min(255, sb * cellSize / n + half));
        }

        @Override
        public int compareTo(Box o) {
            return Integer.compare(o.volume, volume);
        }
    }

    public static final class Candidate implements Comparable<Candidate> {
        public final double share;
        public final int color;

        public Candidate(double share, int color) {
            this.share = share;
            this.color = color;
        }

        @Override
        public int compareTo(Candidate o) {
            return Double.compare(o.share, share);
        }
    }
}
