/*
 * A list iterator over either an array prefix or a single element, chosen by kind at construction.
 * The base class holds the cursor index and size. next and previous check hasNext or hasPrevious,
 * move the index by one, and return either the array slot at the cursor or the lone element.
 */
package util.immutable;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator extends ListIteratorBase {
    public final int kind;
    /**
     * Holds an Object[] when kind is 0, and the single element itself otherwise.
     */
    public final Object elements;

    public SingleOrArrayIterator(Object[] array, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.elements = array;
    }

    public SingleOrArrayIterator(Object element, int index) {
        // Size is 1, so index 0 sits before the element and index 1 after it.
        super(index, 1);
        this.kind = 1;
        this.elements = element;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object[] array = (Object[]) this.elements;
                int current = this.index;
                this.index = current + 1;
                // Post-increment: reading from index 2 returns array[2] and leaves the index at 3.
                return array[current];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                return this.elements;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                Object[] array = (Object[]) this.elements;
                int previousIndex = this.index - 1;
                this.index = previousIndex;
                return array[previousIndex];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.elements;
        }
    }
}
