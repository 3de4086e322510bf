/*
 * Runs callbacks that need three captured values, target, arg and extra, with caseId choosing
 * which helper receives them along with the input. Most cases pass these straight to a repository,
 * DAO or SDK helper. Case 2 updates a selection and may fire a purchase callback, case 12 fills
 * request headers, and the remaining branch turns an HttpURLConnection into a response object.
 * Casts are unchecked, so each caseId must be paired with values of the types its branch expects,
 * otherwise invoke throws ClassCastException.
 */
package app.ads.tasks

import Dk.N0_2
import app.remoteconfig.AdConfigManager
import com.landetor.classes.ui.composable.gopro.OfferType
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository
import com.landetor.core.dynamic_features.stickers.database.StickersDAO_Impl
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ka_2
import com.inmobi.media.Uc_2
import com.inmobi.media.pe_2
import com.moloco.sdk.publisher.MediationInfo
import io.ktor.utils.io.ByteReadChannel
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import rj.n
import rj.o
import rj.v_2

/**
 * One function object shared by several callbacks that capture three values;
 * [caseId] picks the callback.
 */
public class RequestDispatcher(
    @JvmField public val target: Any?,
    @JvmField public val arg: Any?,
    @JvmField public val caseId: Int,
    @JvmField public val extra: Any?,
) : (Any?) -> Any? {

  /**
   * initializer is accepted but not kept; service becomes target, mediationInfo becomes arg and
   * appInfo becomes extra, with case 12 so invoke writes request headers.
   */
  public constructor(
      initializer: com.moloco.sdk.internal.services.init.f_2,
      service: com.moloco.sdk.internal.services.F_2,
      mediationInfo: MediationInfo,
      appInfo: com.moloco.sdk.internal.services.w_2,
  ) : this(service, mediationInfo, 12, appInfo)

  /**
   * engine is dropped; the call context, request data and request time feed the default branch,
   * which builds a response from a connection.
   */
  public constructor(
      callContext: CoroutineContext,
      requestData: nj.d_2,
      engine: uj.c_2,
      requestTime: yj.d_2,
  ) : this(callContext, requestData, 13, requestTime)

  override fun invoke(input: Any?): Any? {
    // Any caseId outside 0 to 12 reaches the response-building branch, not just 13.
    return when (caseId) {
      0 -> {
          val job = extra as N0_2
          val error = input as Throwable
          Ka_2.a(target as Ka_2, arg as String, job, error)
      }
      1 -> {
          val info = extra as AdMetaInfo
          val nativeAd = input as InMobiNative
          Uc_2.a(target as Uc_2, arg as pe_2, info, nativeAd)
      }
      2 -> {
          val offer = input as OfferType
          @Suppress("UNCHECKED_CAST") val selectedOffer = extra as Y.Y_2<OfferType>
          // The offer is stored before the config check so the callback in arg receives the value
          // just chosen; when billing_on_tap is false, a tap only changes the selection.
          selectedOffer.value = offer
          (target as AdConfigManager).run {
              if (purchaseOffersConfig.billing_on_tap) {
                  @Suppress("UNCHECKED_CAST")
                  (arg as (Any?) -> Any?).invoke(selectedOffer.value)
              }
          }
        kotlin.Unit
      }
      3 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          // Cases 3 to 8, 10 and 11 pass arg as a key String, extra as the LiveData and the
          // nullable input flag, so a null input is forwarded as null and not read as false.
          val isAdsFree = input as Boolean?
          EvvaTorRepository.onLockedChanged(target as EvvaTorRepository, arg as String, liveData, isAdsFree)
      }
      4 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          CallScreenRepository.onLockedChanged(target as CallScreenRepository, arg as String, liveData, isAdsFree)
      }
      5 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          MelleRaRepository.onAdsFreeStateChanged(target as MelleRaRepository, arg as String,
              liveData, isAdsFree)
      }
      6 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          LiveWallpaperRepository.onLockedChanged(target as LiveWallpaperRepository, arg as String, liveData,
              isAdsFree)
      }
      7 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          RingtonesRepository.onCategoryLockChanged(target as RingtonesRepository, arg as String, liveData,
              isAdsFree)
      }
      8 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          SleepMusicRepository.onAdsFreeStateChanged(target as SleepMusicRepository, arg as String, liveData,
              isAdsFree)
      }
      9 -> {
          val use = extra as String
          val connection = input as S3.a_2
          // Runs the query with the two captured strings and the connection supplied by the
          // caller.
          StickersDAO_Impl.runQuery(target as StickersDAO_Impl, arg as String, use, connection)
      }
      10 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          StickersRepository.onAppHelperLockChanged(target as StickersRepository, arg as String, liveData,
              isAdsFree)
      }
      11 -> {
          @Suppress("UNCHECKED_CAST") val liveData = extra as androidx.lifecycle.T<Boolean>
          val isAdsFree = input as Boolean?
          WallpapersRepository.onAdsFreeChanged(target as WallpapersRepository, arg as String, liveData, isAdsFree)
      }
      12 -> {
          val headers = input as n
          he.r_2.k(headers, (target as com.moloco.sdk.internal.services.F_2).e, arg as MediationInfo)
          val packageName = (extra as com.moloco.sdk.internal.services.w_2).a
          // The bundle header carries the app package name, except that one fixed package name is
          // swapped for another before it is sent.
          headers.Z("X-Moloco-App-Bundle",
              if (packageName == "com.example.demo2") "com.example.sampleapp" else packageName)
          kotlin.Unit
      }
      else -> {
          val connection = input as HttpURLConnection
          // The status text comes from the server's message if there is one, then from the
          // known-code table, then from a generic label, so an unlisted code with no message still
          // gets a status object.
          val responseCode = connection.responseCode
          val status = connection.responseMessage?.let { responseMessage -> v_2(responseCode, responseMessage) }
              ?: (v_2.q.get(responseCode) as v_2?)
              ?: v_2(responseCode, "Unknown Status Code")
          val callContext = target as CoroutineContext
          val bodyPipe: ByteReadChannel
          // For the two listed status codes the body is never read, and the same fixed channel
          // used when no stream exists is returned.
          if (listOf(v_2.i.b, v_2.e.b).contains(responseCode)) {
              bodyPipe = io.ktor.utils.io.s_2.b
          } else {
              // Fall back to the error stream when the response body can't be read.
              var stream: BufferedInputStream? = null
              // HttpURLConnection throws IOException from getInputStream for error statuses, so
              // the error stream is tried instead; either stream is wrapped in an 8192-byte
              // BufferedInputStream unless it already is one.
              try {
                  val inputStream = connection.inputStream
                  if (inputStream != null) {
                      stream = inputStream as? BufferedInputStream ?: BufferedInputStream(inputStream, 8192)
                  }
              } catch (e: IOException) {
                  val errorStream = connection.errorStream
                  if (errorStream != null) {
                      stream = errorStream as? BufferedInputStream ?: BufferedInputStream(errorStream, 8192)
                  }
              }
              // When neither stream is available, the body falls back to the same fixed channel as
              // the listed status codes.
              bodyPipe = if (stream != null) {
                  val pool = wj.a_2.a
                  Ej.e_2(Ok.b_2(stream), callContext)
              } else {
                  io.ktor.utils.io.s_2.b
              }
          }
          // HttpURLConnection reports the status line under a null key; mapping it to an empty
          // name and dropping blank names removes it, and because names are lowercased, a name
          // that differs only in case replaces the earlier entry.
          val headerFields = connection.headerFields
              .mapKeys { (key, _) -> key?.lowercase(Locale.getDefault()) ?: "" }
              .filterKeys { it.isNotBlank() }
          val version = rj.u_2.d
          val headers = o(headerFields, 0)
          if ((arg as nj.d_2).f.d(nj.e_2.a) != null) {
              throw ClassCastException()
          }
          // The response is built from the status, the captured request time, the lowercased
          // headers, the fixed version, the body channel and the call context, in that order.
          nj.g_2(status, extra as yj.d_2, headers, version, bodyPipe, callContext)
      }
    }
  }
}
