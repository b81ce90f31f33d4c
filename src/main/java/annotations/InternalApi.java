/*
 * Marker annotation with no members that can be placed on types, methods, constructors and fields;
 * it is kept in class files but cannot be read by reflection at run time.
 */
package annotations;

import com.google.common.annotations.Beta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
@Beta
public @interface InternalApi {}
