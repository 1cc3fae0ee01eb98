/*
 * Runtime-retained qualifier; a binding matches only injection points carrying this annotation.
 */
package vps.smarteasy.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
