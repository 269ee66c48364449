/*
 * Declares an empty subclass of LogDelegate that adds no members of its own.
 */
package app.di

import app.log.LogDelegate

class ImEventAdapter: LogDelegate() {

}
