package util.collections

class ReversedList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override fun add(index: Int, element: T) {
        if (index !in 0..size) {
            throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
        }
        delegate.add((this as MutableList<T>).size - index, element)
    }

    override val size: Int get() = delegate.size
    override fun clear() = delegate.clear()
    override fun removeAt(index: Int) = delegate.removeAt(IndexUtils.reverseElementIndex(this,index))

    override fun set(index: Int, element: T): T = delegate.set(IndexUtils.reverseElementIndex(this,index), element)

    override fun get(index: Int): T = delegate[IndexUtils.reverseElementIndex(this,index)]
}
