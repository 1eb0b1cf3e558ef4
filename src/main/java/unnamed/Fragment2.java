/*
 * A subclass of MainFavoriteFragment that adds nothing.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;

public class Fragment2 extends MainFavoriteFragment { }
