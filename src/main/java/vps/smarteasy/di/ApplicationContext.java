/*
 * Qualifier that ApplicationComponent below uses to mark its exposed Context.
 */
package vps.smarteasy.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
