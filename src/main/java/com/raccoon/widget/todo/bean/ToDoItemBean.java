/*
 * Holds one to-do entry's id, title and creation time as public fields, each with a plain setter.
 */
package com.raccoon.widget.todo.bean;

public class ToDoItemBean {
    public long id;
    public String title;
    public long createTime;

    public void setId(long id) { this.id = id; }

    public void setTitle(String title) { this.title = title; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
