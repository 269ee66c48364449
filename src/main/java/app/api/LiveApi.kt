package app.api

/**
 * Retrofit service of the live feature, created by LiveComponent from NetworkHolder's Retrofit.
 * No live screen calls an endpoint through it, so it declares none.
 */
interface LiveApi
