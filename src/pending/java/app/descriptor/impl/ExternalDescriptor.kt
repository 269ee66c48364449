/*
 * A descriptor that reports through isExternal whether it is external.
 */
package app.descriptor.impl

import app.annotations.Descriptor

interface ExternalDescriptor : Descriptor {
    val isExternal: Boolean
}
