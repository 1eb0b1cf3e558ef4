/*
 * Receives a group position and name on scroll.
 */
package unnamed;

public interface GroupScrollListener {
    void onScroll(int groupPosition, String groupName);
}
