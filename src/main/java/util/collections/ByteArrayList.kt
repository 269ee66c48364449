package util.collections

import java.util.RandomAccess

class ByteArrayList(private val bytes: ByteArray) : AbstractList<Byte>(), RandomAccess {
    override fun get(index: Int): Byte = bytes[index]

    override val size: Int get() = bytes.size

    override fun contains(element: Byte): Boolean = bytes.indexOf(element) >= 0

    override fun indexOf(element: Byte): Int = bytes.indexOf(element)

    override fun isEmpty(): Boolean = bytes.isEmpty()

    override fun lastIndexOf(element: Byte): Int {
        for (index in bytes.indices.reversed()) {
            if (element == bytes[index]) {
                return index
            }
        }
        return -1
    }
}
