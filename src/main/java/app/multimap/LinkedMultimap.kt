/*
 * Keeps a circular doubly linked ring of per-key nodes anchored at a keyless sentinel head, plus a
 * hash map from key to node; text form walks the ring from head.next until it returns to head.
 */
package app.multimap

class LinkedMultimap<K : Any, V : Any> {

    class Node<K : Any, V : Any>(val key: K?) {
        var values: ArrayList<V>? = null

        /**
         * A new node links to itself, so an empty ring is just the sentinel pointing at itself.
         */
        var prev: Node<K, V> = this
        var next: Node<K, V> = this
    }

    val head = Node<K, V>(null)

    val nodesByKey = HashMap<K, Node<K, V>>()

    override fun toString(): String = buildString {
        append("LinkedMultimap( ")
        var node = head.next
        while (node != head) {
            append('{')
            append(node.key)
            append(':')
            // A node whose value list is still null is shown as zero values.
            append(node.values?.size ?: 0)
            append('}')

            node = node.next
            if (node != head) {
                append(", ")
            }
        }
        append(" )")
    }
}
