/*
 * Builds a PlaybackPlayer that reads media over HTTP through an on-disk LRU media cache and uses
 * small buffer limits. buildExoPlayer first validates the buffer numbers and then creates the
 * allocator and load control. It then wires the HTTP source as upstream of a caching source backed
 * by MediaCache and a CacheDatabase, and finally marks the builder as built before constructing
 * the player.
 */
package app.context

import android.content.Context
import cache.LruEvictor
import cache.MediaCache
import checks.Checks
import database.CacheDatabase
import datasource.CachingSourceFactory
import modules.AppModule
import playback.BufferLoadControl
import playback.PlaybackPlayer
import playback.PlayerBuilder
import player.PlayerModule
import source.SourceFactory
import upstream.BufferAllocator
import upstream.HttpSourceFactory
import util.StateChecks
import java.io.File

abstract class PlayerFactory : AppModule {

    companion object {

        @JvmStatic
        fun getContext(holder: AppContextHolder): Context {
            val context = holder.context
            // Fails immediately if the holder's context is null.
            Checks.requireNonNull(context)
            return context
        }

        @JvmStatic
        fun buildExoPlayer(module: PlayerModule, context: Context): PlaybackPlayer {
            // These checks validate the exact numbers later passed to BufferLoadControl, for
            // example maxBufferMs 10240 against minBufferMs 1024 and minBufferMs 1024 against
            // bufferForPlaybackMs 1.
            BufferLoadControl.checkAtLeast(1, 0, "bufferForPlaybackMs", "0")
            BufferLoadControl.checkAtLeast(1, 0, "bufferForPlaybackAfterRebufferMs", "0")
            BufferLoadControl.checkAtLeast(1024, 1, "minBufferMs", "bufferForPlaybackMs")
            BufferLoadControl.checkAtLeast(1024, 1, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            BufferLoadControl.checkAtLeast(10240, 1024, "maxBufferMs", "minBufferMs")
            val allocator = BufferAllocator(65536)
            val loadControl = BufferLoadControl(allocator, 1024, 10240, 1, 1, false)
            val httpFactory = HttpSourceFactory(0)
            // Lets redirects between http and https be followed.
            httpFactory.allowCrossProtocolRedirects = true
            val database = CacheDatabase(context)
            // The cache lives under filesDir and is capped by the evictor at 104857600 (100 × 1024
            // × 1024), with least recently used entries evicted first.
            val cache = MediaCache(File(context.filesDir, "exo_player_cache"), LruEvictor(104857600L), database)
            val cacheFactory = CachingSourceFactory()
            cacheFactory.cache = cache
            // Reads that miss the cache go to the HTTP factory.
            cacheFactory.upstreamDataSourceFactory = httpFactory
            val builder = PlayerBuilder(context)
            builder.withLoadControl(loadControl)
            builder.withMediaSourceFactory(SourceFactory(cacheFactory))
            // A builder may produce only one player, so a second build from the same builder fails
            // this check.
            StateChecks.checkState(!builder.built)
            builder.built = true
            val player = PlaybackPlayer(builder)
            return player
        }
    }
}
