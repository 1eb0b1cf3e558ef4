/*
 * Text feature stored under "string_3", using edit-dialog kind 2.
 */
package com.raccoon.comm.widget.global.feature;

public class CommTemplateString3Feature extends CommTemplateString0Feature {

    public CommTemplateString3Feature(CharSequence title, String defaultText) { super(title, defaultText, 2, "string_3"); }
}
