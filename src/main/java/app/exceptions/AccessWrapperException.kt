/*
 * Exception that wraps an IllegalAccessException as its cause.
 */
package app.exceptions

class AccessWrapperException(cause: IllegalAccessException) : Exception(cause)
