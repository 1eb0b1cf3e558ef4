/*
 * Holds a list of items together with a flag marking them as changed.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder {
    public ArrayList items;
    public boolean dirty;
}
