/*
 * Holds a static instance slot and an ApiRequests-backed Backend.
 */
package app.registry;

import http.ApiRequests;

public class Locator {

    public static Locator instance;

    public final Backend backend = new ApiRequests();

}
