/*
 * A base for immutable lists that derives membership, iteration and sublists from indexOf and
 * listIterator(int), which subclasses supply. plus fills the builder that builder() returns and
 * yields the list it builds.
 */
package util.immutable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import immutableapi.ImmutableList;
import immutableapi.ImmutableSubList;

public abstract class ImmutableListBase extends kotlin.collections.f_2 implements ImmutableList {

    @Override
    public ImmutableList plus(Collection collection) {
        ImmutableListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument counts as contained and skips creating an iterator.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator iterator = iterable.iterator();
        // The loop stops at the first element not found and returns false; running out of elements
        // returns true.
        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (contains(iterator.next()));
        return false;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are passed to ImmutableSubList as given, with no check here.
        return new ImmutableSubList(this, fromIndex, toIndex);
    }
}
