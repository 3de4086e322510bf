/*
 * Holds the five component lists it is given, plus two LazyValue fields. LazyListProvider builds
 * each of them from this same instance: kind 1 for the mapper pairs and kind 0 for the decoders.
 */
package imageloader;

import java.util.List;

import lazy.LazyFactory;
import lazy.LazyValue;

public final class ComponentLists {
    public final List mappers;
    public final List keyers;
    public final List fetchers;
    public List transformations;
    public List interceptors;

    public final LazyValue lazyMapperPairs;
    public final LazyValue lazyDecoders;

    public ComponentLists(List mappers, List keyers, List fetchers, List transformations, List interceptors) {
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.transformations = transformations;
        this.interceptors = interceptors;

        // Both providers receive this only after every list field is assigned.
        this.lazyMapperPairs = LazyFactory.create(new LazyListProvider(this, 1));
        this.lazyDecoders = LazyFactory.create(new LazyListProvider(this, 0));
    }

}
