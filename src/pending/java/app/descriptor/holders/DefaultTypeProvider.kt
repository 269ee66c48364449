/*
 * A default-type holder that can also return a KotlinType through getType.
 */
package app.descriptor.holders

import app.types.KotlinType

interface DefaultTypeProvider : DefaultTypeHolder {
    fun getType(): KotlinType
}
