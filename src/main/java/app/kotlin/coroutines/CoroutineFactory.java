/*
 * Two helpers: createLoader returns a DecoderImpl sized from DecoderDefaults' width and height,
 * and getKotlinClass returns the KClass for ImageLoader.
 */
package app.kotlin.coroutines;

import app.core.DecoderImpl;

import app.image.config.DecoderDefaults;
import app.image.decode.DecoderFactory;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CoroutineFactory {

	public final DecoderFactory createLoader() {
		return new DecoderImpl(DecoderDefaults.width, DecoderDefaults.height);
	}

	public final KClass getKotlinClass() {
		return Reflection.getOrCreateKotlinClass(ImageLoader.class);
	}
}
