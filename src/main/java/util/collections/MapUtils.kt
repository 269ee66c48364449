package util.collections

import util.StringUtils

open class MapUtils : StringUtils() {
    companion object {

        /**
         * Returns a new LinkedHashMap with entries specified in [pairs], or an empty map if there are none.
         */
        @JvmStatic
        fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
            if (pairs.isNotEmpty()) LinkedHashMap<K, V>(StringUtils.mapCapacity(pairs.size)).also { pairs.toMap(it) } else emptyMap()

        @JvmStatic
        fun <K, V> Array<out Pair<K, V>>.toMap(destination: MutableMap<in K, in V>) {
            destination.putAll(this)
        }

        @JvmStatic
        fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
            val size = count()
            return when (size) {
                0 -> emptyMap()
                1 -> StringUtils.singletonMap(first())
                else -> toMap(LinkedHashMap<K, V>(StringUtils.mapCapacity(size)))
            }
        }

        @JvmStatic
        fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M {
            destination.putAll(this)
            return destination
        }

        @JvmStatic
        fun <K, V> copyMap(map: Map<out K, V>): MutableMap<K, V> = LinkedHashMap(map)
    }
}
