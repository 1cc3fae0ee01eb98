/*
 * Memberless qualifier kept at runtime, separating same-typed bindings by this tag.
 */
package vps.smarteasy.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
