package unnamed;

import java.util.ArrayList;

/** The widget_favorite table's queries; WidgetFavoriteDao runs them. */
public abstract class AbstractWidgetFavoriteDao {

    public abstract int deleteBySerialId(String serialId);

    public abstract ArrayList<WidgetFavoriteEntity> getAll();

    public abstract WidgetFavoriteEntity getBySerialId(String serialId);

    public abstract void insert(WidgetFavoriteEntity favoriteEntity);
}
