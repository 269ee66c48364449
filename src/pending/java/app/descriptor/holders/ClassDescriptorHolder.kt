/*
 * Wraps a ClassDescriptor so it can serve as a default-type holder whose identity is that
 * descriptor. Equality, hashing and the default type all delegate to the descriptor.
 */
package app.descriptor.holders

import app.descriptor.ClassDescriptor
import app.types.KotlinType
import cache.resource.LogTextBuilder

// The second constructor argument is accepted but not used.
open class ClassDescriptorHolder(final override val classDescriptor: ClassDescriptor, original: ClassDescriptorHolder?
) : DefaultTypeHolder, ClassDescriptorProvider {
    /**
     * Holds the same object as classDescriptor under a second name.
     */
    val declarationDescriptor: ClassDescriptor = classDescriptor

    override fun getDefaultType(): KotlinType = classDescriptor.getDefaultType()

    override fun equals(other: Any?): Boolean {
        // A null value or any non-holder yields null here, so the comparison is false.
        return classDescriptor == (other as? ClassDescriptorHolder)?.classDescriptor
    }

    /**
     * Hashing matches equals, since both use classDescriptor alone.
     */
    override fun hashCode(): Int = classDescriptor.hashCode()

    /**
     * Renders as "Class{" followed by the default type and a closing "}".
     */
    override fun toString(): String = LogTextBuilder.newBuilder("Class{").append(classDescriptor.getDefaultType()).append('}').toString()
}
