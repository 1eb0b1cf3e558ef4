/*
 * Keeps named categories of text lines as one JSON array under the "categories" key of the
 * "lyrics" store. Every load parses the whole array and every save rewrites all of it. find loads
 * the full list and then scans it.
 */
package com.raccoon.comm.widget.global.db.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.*;
import unnamed.DatabasePreferenceStore;

public class SentenceCategoryDto {
    public long id;
    public String name;
    public List<String> lines = new ArrayList<>();

    @Override
    public String toString() { return name + " (" + lines.size() + ")"; }

    public static List<SentenceCategoryDto> loadAll() {
        // The default "[]" makes the first load, before anything is saved, return an empty list.
        return new Gson().fromJson(new DatabasePreferenceStore("lyrics").getString("categories", "[]"),
                new TypeToken<List<SentenceCategoryDto>>() { }.getType());
    }

    public static void saveAll(List<SentenceCategoryDto> list) {
        new DatabasePreferenceStore("lyrics").putString("categories", new Gson().toJson(list));
    }

    public static SentenceCategoryDto find(long id) {
        // Ids are compared one by one. The first match wins if ids repeat, and null is returned
        // when none match.
        return loadAll().stream().filter(dto -> dto.id == id).findFirst().orElse(null);
    }
}
