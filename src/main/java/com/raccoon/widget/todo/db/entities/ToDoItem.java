/*
 * Stored to-do item; Gson uses these field names as JSON keys, so renaming one orphans stored
 * values.
 */
package com.raccoon.widget.todo.db.entities;

public class ToDoItem {
    public long id;
    public String serialId;
    public String title;
    public boolean done;
    public long calendarTime;
}
