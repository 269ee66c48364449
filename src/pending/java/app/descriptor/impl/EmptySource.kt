/*
 * A single shared SourceElement with no members of its own.
 */
package app.descriptor.impl

import app.source.SourceElement

object EmptySource : SourceElement()
