// Stand-in for SlimAdapter's IViewInjector: acts on the views of one inflated row.
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;
import android.view.ViewGroup;

public interface IViewInjector<VI extends IViewInjector> extends ViewFinder {
    VI text(int id, CharSequence text);

    VI textColor(int id, int color);

    VI image(int id, int res);

    VI clicked(int id, View.OnClickListener listener);

    VI addView(int id, View view, ViewGroup.LayoutParams params);
}
