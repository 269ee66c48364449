package app.repository

/**
 * Data source handed to LiveViewModel. The view model keeps only screen state, so nothing is read
 * through it.
 */
interface LiveRepository
