/*
 * Turns a ComponentLists into editable collections for registering components. The constructor
 * copies mappers, keyers and fetchers into mutable lists. It then reads both LazyValue fields of
 * the lists, wrapping each mapper pair in a ProviderLambda and each decoder factory in a
 * ComponentEntry. addMapper and addKeyer then append to those collections.
 */
package imageloader;

import common.ProviderLambda;

import app.image.decode.DecoderFactory;

import caltenor.ui.DefaultFactoryLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import app.resource.loader.MultiUriLoader;

import model.ComponentFactory;

public final class ComponentRegistryBuilder {

    public final ArrayList mapperEntries;
    public final List keyers;
    public final List fetchers;
    public final ArrayList decoderEntries;

    public ComponentRegistryBuilder(ComponentLists lists) {
        // toMutableList makes new lists, so keyers added later leave the lists held by
        // ComponentLists unchanged.
        mappers = CollectionsKt.toMutableList((Collection) lists.mappers);
        keyers = CollectionsKt.toMutableList((Collection) lists.keyers);
        fetchers = CollectionsKt.toMutableList((Collection) lists.fetchers);

        // getValue is called here, so both lazy values are computed as soon as the builder is
        // made; each element must be a Pair, or the loop throws ClassCastException.
        Iterable pairs = (Iterable) ((List) lists.lazyMapperPairs.getValue());
        Collection pairEntries = new ArrayList<>();

        for (Pair pair : (Iterable<Pair>) pairs) {
            ProviderLambda entry = new ProviderLambda(pair, 1);
            ((ArrayList) pairEntries).add(entry);
        }

        mapperEntries = (ArrayList) pairEntries;
        Iterable factories = (Iterable) ((List) lists.lazyDecoders.getValue());
        Collection factoryEntries = new ArrayList<>();
        Iterator iterator = factories.iterator();

        while (iterator.hasNext()) {
            ComponentEntry entry = new ComponentEntry((ComponentFactory) iterator.next(), 0);
            ((ArrayList) factoryEntries).add(entry);
        }

        decoderEntries = (ArrayList) factoryEntries;
    }

    public final void addMapper(final DecoderFactory factory, KClass type) {
        // Mappers added here go into mapperEntries as DefaultFactoryLambda kind 9, next to the
        // ProviderLambda entries from the lazy pairs, not into the mappers list.
        mapperEntries.add(new DefaultFactoryLambda(9, factory, type));
    }

    public final void addKeyer(final MultiUriLoader loader, KClass type) {
        Collection listKeyers = (Collection) keyers;
        Pair pairKeyer = (Pair) TuplesKt.to((Object) loader, (Object) type);
        listKeyers.add(pairKeyer);
    }

    public final List mappers;
}
