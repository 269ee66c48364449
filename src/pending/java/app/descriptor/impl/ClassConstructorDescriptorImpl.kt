/*
 * Builds a class constructor descriptor. It copies the primary flag, visibility and source from an
 * existing constructor, takes the name from nameHolder, and uses empty annotations and kind
 * DECLARATION. The fifth base argument is true only when primaryConstructor is non-null.
 */
package app.descriptor.impl

import app.annotations.Annotations
import app.descriptor.CallableMemberDescriptor
import app.descriptor.ClassDescriptor
import app.descriptor.ConstructorDescriptor
import app.descriptor.NamedDeclaration

class ClassConstructorDescriptorImpl(
    ownerDescriptor: ClassDescriptor,
    constructorDescriptor: ConstructorDescriptor,
    primaryConstructor: ConstructorDescriptor?,
    nameHolder: NamedDeclaration
) : ConstructorDescriptorBase(
    ownerDescriptor, Annotations.EMPTY, constructorDescriptor.isPrimary,
    constructorDescriptor.visibility, primaryConstructor != null,
    nameHolder.name, constructorDescriptor.source, null,
    CallableMemberDescriptor.Kind.DECLARATION, false, null
)
