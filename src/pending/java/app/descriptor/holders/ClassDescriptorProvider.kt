/*
 * A default-type holder that also exposes its backing ClassDescriptor.
 */
package app.descriptor.holders

import app.descriptor.ClassDescriptor

interface ClassDescriptorProvider : DefaultTypeHolder {
    val classDescriptor: ClassDescriptor
}
