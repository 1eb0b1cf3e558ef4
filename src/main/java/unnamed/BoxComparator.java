/*
 * Orders boxes by population times volume, largest first. Casting to long before multiplying keeps
 * the product from overflowing int; 10×5 against 4×20 puts the 80 box first.
 */
package unnamed;

import java.util.Comparator;

public final class BoxComparator implements Comparator<Quantizer.Box> {
    @Override
    public int compare(Quantizer.Box a, Quantizer.Box b) { return Long.compare((long) b.population * b.volume, (long) a.population * a.volume); }
}
