package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.*;

public class HotWordItem {
    public String word;
    public int count;

    public static List<HotWordItem> load() {
        List<HotWordItem> list = new Gson().fromJson(new DatabasePreferenceStore("hot_words").getString("list", "[]"),
                new TypeToken<List<HotWordItem>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void save(List<HotWordItem> list) {
        new DatabasePreferenceStore("hot_words").putString("list", new Gson().toJson(list));
    }
}
