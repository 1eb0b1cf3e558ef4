/*
 * Maps a widget class to a display category by the package of its class name.
 */
package com.example.raccoon.dialogwidget.app.config;

public enum WidgetTypeEnumPlus {
    TODO("待办打卡", "todo", "check.in", "target"),
    TIME("时间日期", "time", "clock", "chronometer", "calendar", "count.tool"),
    INTERESTING("趣味", "interesting", "love", "random", "chat"),
    TEXT("文字语录", "sentence", "text", "news", "pr.site.logo"),
    WEATHER("天气", "weather"),
    PICTURE("图片", "picture"),
    TOOL("工具", "quick.start", "app.box", "usage.stats", "battery", "music", "express", "system.panel", "mihoyo"),
    OTHER("其他");

    public final String title;
    private final String[] modules;

    WidgetTypeEnumPlus(String title, String... modules) {
        this.title = title;
        this.modules = modules;
    }

    public static WidgetTypeEnumPlus of(Class<?> widgetClass) {
        String name = widgetClass.getName();
        for (WidgetTypeEnumPlus type : values()) {
            for (String module : type.modules) {
                // The trailing dot stops "text" from matching a package such as "textfoo". The
                // first match in declaration order wins, and OTHER has no modules, so it is only
                // the fallback. A nested class such as InterestingWidgets$KaoGongWidget still
                // matches "interesting".
                if (name.startsWith("com.raccoon.widget." + module + ".")) { return type; }
            }
        }
        return OTHER;
    }
}
