/*
 * An immutable pair of an item id and a time value.
 */
package unnamed;

public final class CheckInDetailItem {
    public final long itemId;
    public final long time;

    public CheckInDetailItem(long itemId, long time) {
        this.itemId = itemId;
        this.time = time;
    }
}
