package com.mireFen.translator.Activity;

import com.mireFen.translator.Adapter.TranslateFavAdapter;
import com.mireFen.translator.classes.Delete_Fav;

/**
 * The translations starred on the translate screen, shown and handled as History shows its rows.
 */
public class Favourites extends History {

    @Override
    void confirmDeleteAll() {
        new Delete_Fav(this, this).show();
    }

    @Override
    public void updatedb() {
        recyclerView.setAdapter(new TranslateFavAdapter(this, db.FavDao().getAlldata(), this));
    }
}
