// Stand-in for the Android support library's GridLayoutManager, which no registry here serves:
// it holds the column count that RecyclerView lays its rows out in.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Count is not checked; the library rejects a count below 1.
        this.spanCount = spanCount;
    }
}
