package app.scope

/**
 * This interface contains contributed to given scope descriptors and given classifier.
 */
interface ContributedScope {
    /**
     * Returns the classifier with the given name contributed to this scope, or null if no such
     * classifier exists.
     *
     * @param name     the name of the classifier to return.
     * @param location the location from which the classifier is accessed.
     * @return the classifier, or null
     */
    fun getContributedClassifier(name: ab.e_2, location: ja.b): ca.g_2?

    /**
     * Returns all contributed descriptors from this scope, optionally restricted by kind and name.
     *
     * @param kindFilter the restriction on kinds of contributed descriptors.
     * @param nameFilter the restriction on names of contributed descriptors.
     * @return the list of contributed descriptors.
     */
    fun getContributedDescriptors(kindFilter: kb.d_2 = kb.d_2.o, nameFilter: (ab.e_2) -> Boolean = kb.i_2.a_2.b): Collection<ca.j_2>
}
