/*
 * Converts a LocaleItemList into an Android LocaleList and either wraps it in a LocaleSpan for
 * styled text or sets it as a paint's text locales. Both methods run the same steps: collect each
 * item's locale in order, turn the list into an array, copy it, and build the LocaleList.
 */
package text.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import app.text.StyledTextPaint;

import intl.LocaleItem;
import intl.LocaleItemList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class LocaleSpans {
    public static final LocaleSpans INSTANCE = new LocaleSpans();

    @NotNull
    public final Object toLocaleSpan(@NotNull LocaleItemList localeList) {
        // Presizes the list to the source's size when it is a collection, and to 10 otherwise.
        Collection locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (Object item : localeList) {
            locales.add(((LocaleItem) item).locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        // LocaleList rejects null or repeated locales, so every item needs a distinct non-null
        // locale.
        return new LocaleSpan(new LocaleList(localeCopy));
    }

    public final void applyTextLocales(@NotNull StyledTextPaint paint, @NotNull LocaleItemList localeList) {
        Collection locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (Object item : localeList) {
            locales.add(((LocaleItem) item).locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        paint.setTextLocales(new LocaleList(localeCopy));
    }
}
