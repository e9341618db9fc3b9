/*
 * Rotates ViewPager pages about their shared edge like the outer faces of a cube.
 */
package status.rockingrohit.com.statusking.adapter;

import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // The pivot sits on the edge facing the center page, and position 0.5 gives a 45 degree
        // turn.
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

}
