/*
 * Reports a failure to add a widget, with descriptive text.
 */
package unnamed;

public interface IReportTool {
    void reportAddWidgetFail(String text);
}
