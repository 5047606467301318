// Stand-in for the runtime's multimap: written for this library from its callers, not the runtime
// itself.
package aws.smithy.kotlin.runtime.collections

/**
 * Keys in the order they were first added, each with its values in the order they were added.
 */
public class MutableMultiMap<K, V> {
    private val values = LinkedHashMap<K, MutableList<V>>()

    public val entries: List<Pair<K, V>> get() = values.flatMap { (k, vs) -> vs.map { k to it } }

    public fun add(key: K, value: V) {
        values.getOrPut(key) { mutableListOf() }.add(value)
    }
}
