package unnamed;

import java.util.*;

public final class ListenerEntry {
    public final Set<String> components = new HashSet<>();

    public ListenerEntry(String setting) {
        if (setting != null) {
            for (String part : setting.split(":")) {
                if (!part.isEmpty()) components.add(part);
            }
        }
    }
}
