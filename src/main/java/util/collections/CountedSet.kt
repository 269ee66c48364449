package util.collections

abstract class CountedSet<E> : java.util.AbstractSet<E>() {


    abstract override val size: Int
}
