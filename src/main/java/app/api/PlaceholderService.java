/*
 * Adds no members of its own to BaseApi and exposes only what BaseApi provides.
 */
package app.api;

import app.base.BaseApi;

public class PlaceholderService extends BaseApi {
}
