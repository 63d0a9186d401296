// Stand-in for the Android support library's DefaultItemAnimator, which no registry here serves:
// the RecyclerView stand-in shows its rows at once, with no animation.
package android.support.v7.widget;

/**
 * Animates nothing, unlike the library's animator.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
