/*
 * Marker annotation with no members and no @Retention, so it defaults to class-file retention and
 * cannot be read by reflection at run time.
 */
package annotations;

import com.google.common.annotations.Beta;

@Beta
public @interface Cacheable {}
