// Stand-in for SlimAdapter's view lookup: declared apart from the generic IViewInjector so that
// callers holding a raw IViewInjector still get the view type they assign to.
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

public interface ViewFinder {
    <T extends View> T findViewById(int id);
}
