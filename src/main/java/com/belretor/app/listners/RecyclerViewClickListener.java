/*
 * Callback that reports a clicked list row's view, position and id.
 */
package com.belretor.app.listners;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position, int id);
}
