/*
 * Lets subclasses implement only onTransform: transformPage forwards each page and position
 * unchanged, and each subclass must answer isPagingEnabled.
 */
package status.rockingrohit.com.statusking.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the pager's page transformers: hands each page and its position to onTransform.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * position is the page's offset from the centre page, e.g. -1 for the page to its left.
     */
    protected abstract void onTransform(View view, float position);

    public abstract boolean isPagingEnabled();

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
