/*
 * Scope on ActivityComponent: each scoped binding gets one instance per component instance.
 */
package vps.smarteasy.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
