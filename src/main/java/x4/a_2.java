/*
 * Acts as a one-child container for an ad view. onMeasure sizes it to its first child or, when
 * none is showing, to the pixel size of the ad. onLayout then places that child in the middle of
 * the space it was given. Only child 0 is measured and laid out, and any further children are
 * ignored.
 */
package x4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Centers its first child; without a visible child it takes its size from the ad size.
 */
public final class a_2 extends ViewGroup {

    @RecentlyNullable
    public AdSize getAdSize() {
        throw null;
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        throw null;
    }

    public void setAdSize(@RecentlyNonNull AdSize adSize) {
        throw null;
    }

    public void setAdUnitId(@RecentlyNonNull String adUnitId) {
        throw null;
    }

    public void setAdListener(@RecentlyNonNull AdListener adListener) {
        throw null;
    }

    @RecentlyNonNull
    public AdListener getAdListener() {
        throw null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        View child = getChildAt(0);
        // A GONE child counts as absent, but an INVISIBLE one is still measured and keeps its
        // space.
        if (child == null || child.getVisibility() == GONE) {
            // If there is no child, try to figure out the size requested by the ad.
            AdSize adSize = null;
            try {
                // Any NullPointerException from getAdSize is swallowed, leaving adSize null, so
                // width and height stay 0 and only the suggested minimums below apply.
                adSize = getAdSize();
            } catch(NullPointerException e) {}
            if (adSize != null) {
                Context context = getContext();
                // AdSize converts its dp size to pixels for this context's density; a 320x50
                // banner on a screen with density 2.0 gives 640 by 100.
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }
        else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }

        // The suggested minimums come from the view's minimum width and height and its background,
        // so the box is never smaller than those.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());

        // resolveSize follows the parent's spec: under EXACTLY 500 the result is 500, under
        // AT_MOST 500 a 640 request is cut to 500, and under UNSPECIFIED the content size is kept.
        int w = resolveSize(width, widthMeasureSpec);
        int h = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null || child.getVisibility() == GONE) {
            return;
        }

        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        // Offsets are relative to this view, so a 400 px wide box with a 300 px child gives x =
        // 50; a wider child gets a negative x and overflows both edges equally.
        int x = (right - left - childWidth) / 2;
        int y = (bottom - top - childHeight) / 2;

        child.layout(x, y, x + childWidth, y + childHeight);
    }

    protected a_2() {
        super(null);
    }
}
