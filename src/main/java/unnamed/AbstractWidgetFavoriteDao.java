/*
 * Data-access contract for favorite widget records keyed by serial id: list all, look up one,
 * insert, and delete, where delete returns an int.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractWidgetFavoriteDao {
    public abstract int deleteBySerialId(String serialId);

    public abstract ArrayList<WidgetFavoriteEntity> getAll();

    public abstract WidgetFavoriteEntity getBySerialId(String serialId);

    public abstract void insert(WidgetFavoriteEntity favoriteEntity);
}
