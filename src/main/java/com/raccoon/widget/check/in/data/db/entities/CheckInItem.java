/*
 * One check-in item as serialized to JSON: id, title, sort position and record times, with the
 * title serving as its list label.
 */
package com.raccoon.widget.check.in.data.db.entities;

import java.util.*;

public class CheckInItem {
    public long id;
    public String title;
    public int sort;
    public List<Long> records = new ArrayList<>();

    @Override
    public String toString() { return title; }
}
