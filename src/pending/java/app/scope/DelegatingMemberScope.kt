/*
 * Wraps another kb.i_2: i() hands the superclass the delegate, and each override takes the
 * superclass result and passes it to db.n_2.a with a lambda that returns this scope.
 */
package app.scope

class DelegatingMemberScope(name: String, val delegate: kb.i_2) : kb.a_2() {

    override fun i(): kb.i_2 = delegate

    override fun d(name: ab.e_2, location: ja.b): Collection<ca.h0_2> {
        val variables = super.d(name, location)
        return db.n_2.a(variables) { this }
    }

    override fun b(name: ab.e_2, location: ja.b): Collection<ca.n0_2> {
        val contributedFunctions = super.b(name, location)
        return db.n_2.a(contributedFunctions) { this }
    }

    @Suppress("unchecked_cast")
    override fun getContributedDescriptors(kindFilter: kb.d_2, nameFilter: (ab.e_2) -> Boolean): Collection<ca.j_2> {
        val contributedDescriptors = super.getContributedDescriptors(kindFilter, nameFilter)
        // Only ca.a_2 descriptors go through db.n_2.a; all other descriptors are appended after
        // them unchanged, so the ca.a_2 entries come first in the result.
        val (classDescriptors, other) = contributedDescriptors.partition { it is ca.a_2 }
        return db.n_2.a(classDescriptors as List<ca.a_2>) { this } + other
    }
}
