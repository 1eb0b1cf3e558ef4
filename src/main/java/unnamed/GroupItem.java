/*
 * A named group holding a changeable list of child items, each with a name and a value.
 */
package unnamed;

import java.util.*;

public class GroupItem {
    public String name;
    public final List<ChildItem> children = new ArrayList<>();

    public GroupItem(String name) { this.name = name; }

    public static class ChildItem {
        public String name;
        public String value;
    }
}
