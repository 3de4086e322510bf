/*
 * A list iterator over a trie-backed list whose last elements sit in a separate tail array.
 * Positions below the trie size come from a TrieNode iterator, and later ones from the tail at the
 * position minus the trie size; this.index is kept in step with the node.
 */
package util.immutable;

import java.util.NoSuchElementException;

public final class TrieListIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieNode trie;

    public TrieListIterator(Object[] root, int index, Object[] tail, int size, int height) {
        super(index, size);
        this.tail = tail;
        // number of elements held in the trie: size - 1 rounded down to a multiple of 32
        int trieSize = (size - 1) & (-32);
        // A start inside the tail caps the node at its end. For example, size 70 gives a trie size
        // of 64, so index 66 starts the node at 64 and next reads tail[2].
        this.trie = new TrieNode(root, index > trieSize ? trieSize : index, trieSize, height);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.trie.hasNext()) {
            this.index++;
            return this.trie.next();
        }
        Object[] tailArray = this.tail;
        TrieNode trieNode = this.trie;
        int current = this.index;
        this.index = current + 1;
        return tailArray[current - trieNode.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        if (this.index > this.trie.size) {
            Object[] tailArray = this.tail;
            this.index--;
            return tailArray[this.index - this.trie.size];
        }
        this.index--;
        return this.trie.previous();
    }
}
