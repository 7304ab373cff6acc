/*
 * Abstract view effect driven by progress or visibility; reset defaults to nothing.
 */
package unnamed;

import android.view.View;

public abstract class ViewEffect {
    public abstract void applyProgress(View view, float f);

    public abstract void applyVisibility(View view, int i);

    public void reset(View view) {
    }
}
