package com.raccoon.widget.check.in.data.db.entities;

public class CheckInItem {
    public long id;
    public String title;
    public long createTime;
    public int sort;

    @Override
    public String toString() {
        return title;
    }
}
