/*
 * Parses JSON ad responses and settings into the app's ad, banner, track and settings objects,
 * writes ad and banner data back to JSON, and follows HTTP redirects by hand. The companion's
 * parsePreRolls and parsePreRoll read an ad and its banner; preRollsToJson and bannerToJson write
 * the same keys back, and serializeMonitoring joins both into one string. tryResolveUrl requests
 * each hop itself and hands 301, 302 and 303 responses to resolveRedirect, which decides whether
 * the next address is followed. The instance methods implement several factory and provider
 * interfaces, and zza() picks a measurement flag reader from the kind given at construction.
 */
package ad.parser

import android.net.TrafficStats
import android.support.v4.media.session.w_2
import android.text.TextUtils
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzqc
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.gms.internal.measurement.zzra
import com.google.android.gms.measurement.internal.zzfx
import ad.banner.AdInfo
import ad.banner.AdLog
import ad.banner.AdLogProvider
import ad.banner.AdResponseParser
import ad.banner.AdSlotKey
import ad.banner.BannerInfo
import ad.banner.ClickEvent
import ad.banner.DefaultAdLog
import ad.banner.FirstFrame
import ad.banner.MonitoringEvent
import ad.banner.RedirectResult
import ad.banner.SharedConstants
import app.bridge.AdJob
import app.callback.AdCallback
import app.channel.DataChannel
import app.channel.DataChannelFactory
import app.channel.UdpDataChannel
import app.channel.spec.ChannelSpecs
import app.firebase.ConnectionListener
import app.format.OffloadFlags
import app.format.SettingsTransform
import app.format.TrackInfo
import app.io.IoUtils
import app.lookup.EmptyLookup
import app.player.SessionSettings
import app.playlist.PlaylistFactory
import app.playlist.PlaylistSnapshot
import app.playlist.PlaylistSource
import app.playlist.StreamPlaylist
import app.resolve.ResolveResult
import app.resolve.Resolver
import app.screens.PercentFormatter
import app.stream.StreamState
import app.util.PathBuilder
import app.webview.compat.VastAdInfo
import io.ktor.utils.io.m_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One class serves many interfaces, and kind decides only what zza() returns: values 0 to 11 each
 * pick one flag reader, and every other value, including the 12, 17, 18 and 19 set in this file,
 * falls to the default branch.
 */
class AdResponseHandler(@JvmField val kind: Int) :
    ConfigSource,
    SettingsTransform,
    AdLogProvider,
    PlaylistFactory,
    Resolver,
    DataChannelFactory {

    /**
     * Both arguments are ignored; this constructor only fixes kind at 17.
     */
    constructor(config: ParserConfig?, utils: Utils?) : this(17)

    /**
     * Both arguments are ignored; this constructor only fixes kind at 19.
     */
    constructor(channel: m_2, job: AdJob) : this(19)

    override fun isEnabled(): Boolean = true

    override fun getContainerCollectionDeletionConfig(): Utils {
        return Utils(18)
    }

    override fun getExceptionFlushConfig(): AdLog {
        return DefaultAdLog(1)
    }

    override fun getReportUnacknowledgedConfig(): AdLog {
        return AdResponseParser(1)
    }

    override fun createPlaylist(playlist: StreamPlaylist?, source: PlaylistSource?): StreamState {
        return PlaylistSnapshot(playlist, source)
    }

    override fun resolve(name: String?): ResolveResult {
        return EmptyLookup.INSTANCE
    }

    override fun parseContainerCollectionDeletionConfig(trackInfo: ClickEvent?, data: JSONObject): TrackInfo {
        data.optInt("settings_version", 0)
        // Missing keys fall back to the defaults given here, so an empty settings object still
        // yields a full TrackInfo.
        val cacheDuration = data.optInt("cache_duration", 3600)
        val uploadRate = data.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = data.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = data.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a "session" object the maximum is read from an empty JSONObject, which always
        // yields the default of 8.
        val endpointsCfg: SessionSettings = if (data.has("session")) {
            val session = data.getJSONObject("session")
            val maxEvents = session.optInt("max_custom_exception_events", 8)
            SessionSettings(maxEvents)
        } else {
            val sessionDefaults = JSONObject()
            val maxEvents = sessionDefaults.optInt("max_custom_exception_events", 8)
            SessionSettings(maxEvents)
        }

        // Unlike the other keys, "features" is required: getJSONObject throws JSONException if it
        // is missing or not an object.
        val features = data.getJSONObject("features")

        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val buildIdCollection = features.optBoolean("collect_build_ids", false)

        val featureConfig = OffloadFlags(collectReports, collectAnrs, buildIdCollection)

        // An explicit expires_at wins; otherwise expiry is now plus cache_duration seconds, e.g.
        // the default 3600 gives now + 3,600,000 ms, and the 1000L keeps the product in Long so
        // large durations do not overflow Int.
        val expiryTime =
            if (data.has("expires_at")) data.optLong("expires_at")
            else System.currentTimeMillis() + cacheDuration * 1000L

        return TrackInfo(expiryTime, endpointsCfg, featureConfig, uploadRate, backoffBase, backoffStep)
    }

    @Throws(JSONException::class)
    fun parseAdSettingsConfig(response: JSONObject): VastAdInfo {
        val text = response.getJSONObject("text")
        val assets = response.getJSONObject("assets")

        val title = text.optString("title", null)
        val body = text.optString("body", null)
        val domain = text.optString("domain", null)
        val textInfo = w_2(title, body, domain, 22)

        val firstFramesJson = assets.optJSONArray("first_frame")
        var firstFrames: ArrayList<FirstFrame>? = null

        // With no first_frame array the list stays null, while an array whose entries are all
        // invalid yields an empty list, so PathBuilder can tell the two cases apart.
        if (firstFramesJson != null) {
            firstFrames = ArrayList<FirstFrame>()
            val length = firstFramesJson.length()
            for (i in 0 until length) {
                val frameJson = firstFramesJson.optJSONObject(i)
                // An entry is kept only if it is an object with a non-empty url and integer width
                // and height; anything else is logged, where possible, and skipped without failing
                // the whole parse.
                val firstFrame: FirstFrame? = if (frameJson != null) {
                    val url = frameJson.optString("url", null)
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            val width = frameJson.getInt("width")
                            val height = frameJson.getInt("height")

                            FirstFrame(url, width, height)
                        } catch (e: JSONException) {
                            AdLog.log(null, "VastYandexAdInfoParser: Invalid first_frame dimension: $e")
                            null
                        }
                    } else {
                        AdLog.log(null, "VastYandexAdInfoParser: Invalid first_frame url")
                        null
                    }
                } else {
                    null
                }

                if (firstFrame != null) {
                    firstFrames.add(firstFrame)
                }
            }
        }

        val media = PathBuilder(firstFrames, 5)

        return VastAdInfo(textInfo, media, false, 5)
    }

    override fun parsePreRollIdConfig(): StreamState {
        return PlaylistSnapshot(StreamPlaylist.EMPTY, null)
    }

    override fun createAndOpen(trackId: Int): DataChannel {
        // Both channels are created before the try so that the catch block can close either one,
        // opened or not.
        val firstChannel = UdpDataChannel()
        val secondChannel = UdpDataChannel()
        try {
            val firstSpec = ChannelSpecs.forPort(0)
            // The first channel opens on the port 0 spec, and the port it actually gets decides
            // where the second one opens: for example, 5001 is odd, so the second opens on 5000
            // and is returned, with the first as its paired channel.
            firstChannel.source.open(firstSpec)
            val localPort = firstChannel.getLocalPort()
            // The channel on the even port is returned; the one on the neighbouring port is paired with it.
            val isEvenPort = localPort % 2 == 0
            val secondSpec = ChannelSpecs.forPort(if (isEvenPort) localPort + 1 else localPort - 1)
            secondChannel.source.open(secondSpec)
            if (isEvenPort) {
                firstChannel.pairedChannel = secondChannel
                return firstChannel
            }
            secondChannel.pairedChannel = firstChannel
            return secondChannel
        } catch (e: IOException) {
            IoUtils.closeQuietly(firstChannel)
            IoUtils.closeQuietly(secondChannel)
            throw e
        }
    }

    override fun zza(): Any {
        // Reading the flag registry makes sure it is initialized before the flag is read.
        when (kind) {
            0 -> {
                zzfx.a
                return zzoy.zzae()
            }
            1 -> {
                zzfx.a
                return zzoy.zzac()
            }
            2 -> {
                zzfx.a
                return zzoy.zzD()
            }
            3 -> {
                zzfx.a
                // Cases 3, 4, 5 and 7 convert their reader's value with toInt() before returning
                // it.
                return zzoy.zzar().toInt()
            }
            4 -> {
                zzfx.a
                return zzoy.zzw().toInt()
            }
            5 -> {
                zzfx.a
                return zzoy.zzB().toInt()
            }
            6 -> {
                zzfx.a
                return zzpq.zzd()
            }
            7 -> {
                zzfx.a
                return zzpb.zza().toInt()
            }
            8 -> {
                zzfx.a
                return zzra.zza()
            }
            9 -> {
                zzfx.a
                return zzql.zzi()
            }
            10 -> {
                zzfx.a
                return zzph.zzb()
            }
            11 -> {
                zzfx.a
                return zzqo.zza()
            }
            else -> return zzqc.zza()
        }
    }

    companion object {
        @JvmField val MEASUREMENT_FLAG_0 = AdResponseHandler(0)
        @JvmField val MEASUREMENT_FLAG_1 = AdResponseHandler(1)
        @JvmField val MEASUREMENT_FLAG_2 = AdResponseHandler(2)
        @JvmField val MEASUREMENT_FLAG_3 = AdResponseHandler(3)
        @JvmField val MEASUREMENT_FLAG_4 = AdResponseHandler(4)
        @JvmField val MEASUREMENT_FLAG_5 = AdResponseHandler(5)
        @JvmField val MEASUREMENT_FLAG_6 = AdResponseHandler(6)
        @JvmField val MEASUREMENT_FLAG_7 = AdResponseHandler(7)
        @JvmField val MEASUREMENT_FLAG_8 = AdResponseHandler(8)
        @JvmField val MEASUREMENT_FLAG_9 = AdResponseHandler(9)
        @JvmField val MEASUREMENT_FLAG_10 = AdResponseHandler(10)
        @JvmField val MEASUREMENT_FLAG_11 = AdResponseHandler(11)
        @JvmField val MEASUREMENT_FLAG_12 = AdResponseHandler(12)

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePreRoll(channel: AdInfo, playlist: JSONObject): AdSlotKey {
            val bannerId = playlist.getString("banner_id")
            val impressionId = AdLog.readString("impression_id", playlist)
            val padId = AdLog.readString("pad_id", playlist)
            val patternId = AdLog.readString("pattern_id", playlist)
            // dsp_id becomes null when it is absent, JSON null, or not readable as an int, since
            // optInt then returns -1, and a literal -1 is treated the same way.
            val dspId = if (playlist.has("dsp_id") && !playlist.isNull("dsp_id")) {
                val dspId = playlist.optInt("dsp_id", -1)
                if (dspId != -1) dspId else null
            } else null
            val labels = AdLog.readLabels(playlist)
            val bannerInfo = BannerInfo(
                bannerId,
                impressionId,
                padId,
                patternId,
                dspId,
                labels
            )

            return AdSlotKey(channel, bannerInfo)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun parsePreRolls(settingsJson: JSONObject): AdInfo {
            val adId = settingsJson.getString("ad_id")
            val impressionId =
                if (settingsJson.has("handle_data_id")) settingsJson.getString("handle_data_id") else null
            val config = settingsJson.getInt("ad_format")
            val trackPath =
                if (settingsJson.has("slot_id")) settingsJson.getInt("slot_id") else null
            val mediaId = settingsJson.getInt("ad_source")
            val cache_policy = settingsJson.getInt("cache_policy")

            // ad_source picks the shape: 0 needs slot_id and drops handle_data_id, 1 keeps
            // handle_data_id with slot -1, 2 keeps neither, and any other source, or source 0
            // without slot_id, throws.
            val adInfo: AdInfo = when {
                mediaId == 0 && trackPath != null -> {
                    AdInfo(adId, null, trackPath, config, 0, SharedConstants.SHARED_CONFIG)
                }
                mediaId == 1 -> {
                    AdInfo(adId, impressionId, -1, config, 1, SharedConstants.SHARED_CONFIG)
                }
                mediaId == 2 -> {
                    AdInfo(adId, null, -1, config, 2, SharedConstants.SHARED_CONFIG)
                }
                else -> {
                    throw Exception("Unknown json format or content")
                }
            }

            // cachePolicy is assigned only after this prepare call, so prepare runs before the
            // parsed policy is on the object.
            if (adInfo.mode == 0) {
                adInfo.store.prepare(adInfo, true, AdCallback(6, adInfo, true))
            }

            adInfo.cachePolicy = cache_policy

            return adInfo
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun preRollsToJson(impressionContainer: AdInfo): JSONObject {
            val jsonAdContainer = JSONObject()
            jsonAdContainer.put("ad_id", impressionContainer.adId)
            jsonAdContainer.putOpt("handle_data_id", impressionContainer.handleDataId)
            jsonAdContainer.put("ad_format", impressionContainer.adFormat)
            jsonAdContainer.putOpt("slot_id", impressionContainer.slotId)
            jsonAdContainer.put("ad_source", impressionContainer.adSource)
            jsonAdContainer.put("cache_policy", impressionContainer.cachePolicy)
            jsonAdContainer.put("tag", null)

            return jsonAdContainer
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bannerToJson(bannerContainer: AdSlotKey): JSONObject {
            // Mirrors parsePreRoll: dsp_id and labels are written only when present, so a round
            // trip keeps them absent rather than null.
            val jsonBannerInfo = JSONObject()
            val bannerInfo = bannerContainer.bannerInfo

            jsonBannerInfo.put("banner_id", bannerInfo.bannerId)
            jsonBannerInfo.put("impression_id", bannerInfo.impressionId)
            jsonBannerInfo.put("pad_id", bannerInfo.padId)
            jsonBannerInfo.put("pattern_id", bannerInfo.patternId)
            bannerInfo.dspId?.let {
                jsonBannerInfo.put("dsp_id", it)
            }
            bannerInfo.labels?.let {
                val jsonLabels = JSONArray()
                @Suppress("UNCHECKED_CAST")
                for (value in it as ArrayList<Int>) {
                    jsonLabels.put(value)
                }
                jsonBannerInfo.put("labels", jsonLabels)
            }

            return jsonBannerInfo
        }

        @JvmStatic
        fun serializeMonitoring(monitoringInstance: MonitoringEvent): String {
            val adContainer = monitoringInstance.adInfo

            // Only ads with mode 1 whose store is not the shared CACHE instance are serialized;
            // all others produce an empty string.
            if (adContainer.store === SharedConstants.CACHE || adContainer.mode != 1) {
                return ""
            }

            var jsonMonitoring: JSONObject
            try {
                jsonMonitoring = JSONObject()
                jsonMonitoring.put("ad_context", preRollsToJson(monitoringInstance.adInfo))
                val banner = monitoringInstance.banner
                if (banner != null) {
                    jsonMonitoring.put("banner_context", bannerToJson(banner))
                }
                jsonMonitoring.put("stage", monitoringInstance.stage)
                jsonMonitoring.put("stat_description", monitoringInstance.statDescription)
            } catch (t: Throwable) {
                PercentFormatter.logError(
                    null,
                    StringBuilder("MonitoringSerializer: seriailize exception - "),
                    t
                )
                return ""
            }

            return jsonMonitoring.toString()
        }

        @JvmStatic
        fun tryResolveUrl(url: String?, redirects: Int, httpListener: ConnectionListener?): RedirectResult {
            var currentUrl: String? = url
            var result: RedirectResult? = RedirectResult(0, currentUrl, -10, null)
            var currentRedirects = 0

            while (currentUrl != null && currentRedirects <= redirects) {
                AdLog.log(null, "tryResolveUrl: $currentUrl")

                var con: HttpURLConnection? = null

                try {
                    // The traffic tag is set on the current thread before each request, so the
                    // connection's traffic is counted under that tag.
                    TrafficStats.setThreadStatsTag(98543098)
                    val curUrl = URL(currentUrl)
                    con = curUrl.openConnection() as HttpURLConnection
                    con.readTimeout = 10000
                    con.connectTimeout = 10000
                    con.requestMethod = "GET"
                    con.addRequestProperty("User-Agent", System.getProperty("http.agent"))
                    // Automatic redirects are turned off so that each hop comes back here and
                    // resolveRedirect can decide whether to follow it.
                    con.instanceFollowRedirects = false
                    con.setRequestProperty("connection", "close")
                    AdLog.configureConnection(con)
                    httpListener?.beforeConnect(con)

                    con.connect()
                    // A null result marks a successful connect; a timeout gives status 4 and any
                    // other failure status 2, both with code -2.
                    result = null
                } catch (sto: SocketTimeoutException) {
                    result = RedirectResult(4, null, -2, sto.message)
                } catch (t: Throwable) {
                    result = RedirectResult(2, null, -2, t.message)
                }

                if (result == null) {
                    // A failure while reading the response still disconnects the connection.
                    try {
                        val cur = currentUrl
                        val code = con!!.responseCode
                        try {
                            // The response body is opened and closed only to finish the exchange;
                            // its failure is ignored because the status code has already been
                            // read.
                            val `in` = con.inputStream
                            `in`?.close()
                        } catch (t: Throwable) {}

                        // 200 and 204 end the chain with status 0 and the current address; 301,
                        // 302 and 303 go to resolveRedirect; any other code, 307 and 308 included,
                        // ends with status 2 and that code.
                        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_NO_CONTENT) {
                            httpListener?.afterResponse(con)
                            result = RedirectResult(0, cur, code, null)
                        } else if (code == HttpURLConnection.HTTP_MOVED_TEMP ||
                            code == HttpURLConnection.HTTP_MOVED_PERM ||
                            code == HttpURLConnection.HTTP_SEE_OTHER
                        ) {
                            result = resolveRedirect(cur, con, code)
                        } else {
                            result = RedirectResult(
                                2,
                                null,
                                code,
                                "Unsupported response code"
                            )
                        }
                        con.disconnect()
                    } catch (sto: SocketTimeoutException) {
                        result = RedirectResult(4, null, -2, sto.message)
                        con?.disconnect()
                    } catch (t: Throwable) {
                        result = RedirectResult(2, null, -2, t.message)
                        con?.disconnect()
                    }
                } else {
                    con?.disconnect()
                }

                // Only a redirect to a web address is followed.
                currentUrl = if (result!!.status == 1 && !AdLog.isAppUrl(result.url)) {
                    result.url
                } else {
                    null
                }
                currentRedirects++
            }

            // When a chain of hops ends in success, the final result is rewritten as status 1 with
            // the last address: for example, A returns 302 to an https address B and B returns
            // 200, so two hops were counted and the method reports status 1, B, 200. If
            // isSuccess() does not hold, the last result is returned unchanged.
            if (result!!.isSuccess() && currentRedirects > 1) {
                val redirected = RedirectResult(1, result.url, result.code, null)
                return redirected
            } else {
                return result
            }
        }

        @JvmStatic
        fun resolveRedirect(
            redirectUrl: String?,
            connection: HttpURLConnection,
            code: Int
        ): RedirectResult {
            // Returns status 1 with the next address when it may be followed, status 0 with the
            // current address when the Location header cannot be read or resolved, and status 2
            // otherwise.
            var redirect: String? = null

            try {
                val redirectionUri = connection.getHeaderField("Location").run(::URI)
                val baseUrl = connection.url.toURI()
                val resolved = baseUrl.resolve(redirectionUri)
                redirect = resolved.toString()
            } catch (t: Throwable) {
                return RedirectResult(
                    0,
                    redirectUrl,
                    code,
                    null
                )
            }

            if (TextUtils.isEmpty(redirect)) {
                return RedirectResult(
                    2,
                    null,
                    code,
                    "empty redirection"
                )
            }

            // Only addresses starting with "https", or those AdLog.isAppUrl accepts, are returned
            // as followable; tryResolveUrl then follows only the ones isAppUrl rejects, so an app
            // address ends the chain and is returned as the result.
            val isAbsolute = !TextUtils.isEmpty(redirect) && redirect!!.startsWith("https")
            val isExcluded = AdLog.isAppUrl(redirect)

            if (isExcluded || isAbsolute) {
                return RedirectResult(
                    1,
                    redirect,
                    code,
                    null
                )
            } else {
                // The message packs both checks and the resolved address so that the rejected
                // value can be seen in the result.
                return RedirectResult(
                    2,
                    null,
                    code,
                    "im=$isExcluded, ar=$isAbsolute, rt=$redirect"
                )
            }
        }
    }
}
