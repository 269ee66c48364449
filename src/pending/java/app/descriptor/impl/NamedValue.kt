/*
 * A SourceElement carrying one string value that may be null.
 */
package app.descriptor.impl

import app.source.SourceElement

class NamedValue(val value: String?) : SourceElement()
