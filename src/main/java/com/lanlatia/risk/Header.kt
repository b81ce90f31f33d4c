/*
 * Immutable header field-and-value pair with data-class value equality.
 */
package com.lanlatia.risk

data class Header(val field: String, val value: String)
