/*
 * A word and count pair whose whole list is stored as JSON under 'list' in the 'hot_words'
 * preference store. load returns an empty list when nothing is saved, because the default is "[]".
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

public class HotWordItem {
    public String word;
    public int count;

    public static List<HotWordItem> load() {
        return new Gson().fromJson(new DatabasePreferenceStore("hot_words").getString("list", "[]"),
                new TypeToken<List<HotWordItem>>() { }.getType());
    }

    public static void save(List<HotWordItem> list) { new DatabasePreferenceStore("hot_words").putString("list", new Gson().toJson(list)); }
}
