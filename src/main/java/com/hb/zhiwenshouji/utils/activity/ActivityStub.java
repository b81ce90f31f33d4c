/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.hb.zhiwenshouji.utils.activity;

/**
 * Being final, it cannot be subclassed, but its implicit constructor still allows instances.
 */
public final class ActivityStub {

}
