// Stand-in for SlimAdapter's SlimInjector: binds one data item to the views of its row.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public interface SlimInjector<T> {
    void onInject(T data, IViewInjector<? extends IViewInjector<?>> injector);
}
