package E2;

import android.view.View;

/**
 * A grid item's binding: its root view.
 */
public final class d_2 {
    public final View a;

    public d_2(View a) {
        this.a = a;
    }
}
