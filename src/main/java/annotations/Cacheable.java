package annotations;

/**
 * No Retention is given, so the default CLASS policy applies and reflection cannot see it.
 */
@Beta
public @interface Cacheable {}
