package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;

/** The favourites page for widgets already on the desktop: their items show no install button. */
public class Fragment2 extends MainFavoriteFragment {
}
