/*
 * Gives default answers for the kb.i_2 members: lookups by name return empty collections or null,
 * and the name sets come from getContributedDescriptors, which subclasses override.
 */
package app.scope

/**
 * Skeletal implementation of [kb.i_2].
 */
abstract class AbstractMemberScope : kb.i_2 {

    override fun b(name: ab.e_2, location: ja.b): Collection<ca.n0_2> = emptyList()

    override fun d(name: ab.e_2, location: ja.b): Collection<ca.h0_2> = emptyList()

    /**
     * Names go into a LinkedHashSet, so duplicates collapse and first-seen order is kept; with the
     * default empty descriptor list, the set is empty.
     */
    override fun a(): Set<ab.e_2> = getContributedDescriptors(kb.d_2.r, yb.b.a_5).filterIsInstance<ca.n0_2>().mapTo(LinkedHashSet()) { it.name }

    override fun c(): Set<ab.e_2> = getContributedDescriptors(kb.d_2.s, yb.b.a_5).filterIsInstance<ca.n0_2>().mapTo(LinkedHashSet()) { it.name }

    override fun f(): Set<ab.e_2>? = null

    override fun getContributedClassifier(name: ab.e_2, location: ja.b): ca.g_2? = null

    override fun getContributedDescriptors(kindFilter: kb.d_2, nameFilter: (ab.e_2) -> Boolean): Collection<ca.j_2> = emptyList()
}
