/*
 * Pairs a KotlinType with a separate flag that says whether it is nullable.
 */
package app.descriptor.impl

import app.types.KotlinType

class TypeWithNullability(
    val type: KotlinType,
    val nullable: Boolean
)
