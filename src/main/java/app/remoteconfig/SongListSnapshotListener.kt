/*
 * Turns document store snapshots into SongManager state. Kind 0 rebuilds the song list from a
 * query result: it converts each record to a SongListItem, drops those that convert to null and
 * sorts the rest before publishing. Any other kind reads coin counts and subsPurchaseState from
 * the user document into SongManager's state holders, and resets them to zero and NOT_PREMIUM on
 * an error or a missing document. It sets songDeletedActive when a non-NOT_PREMIUM state arrives
 * while bannerActiveOnReturn was set and the previous premium value was NOT_PREMIUM.
 */
package app.remoteconfig

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants.premiumState
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import docstore.QueryDocument
import docstore.QueryResult
import docstore.ResultListener
import docstore.StoreException
import docstore.StoredDocument
import iteration.WrappedIterator
import model.Record
import sorting.SortComparator

/**
 * Snapshot listener; [kind] 0 handles the song list query, any other value
 * handles the user's coin and premium state document.
 */
class SongListSnapshotListener(
    val target: SongManager,
    val kind: Int,
) : ResultListener<Any?> {
    override fun onResult(value: Any?, error: StoreException?) {
        when (kind) {
            0 -> {
                val result = value as QueryResult?
                if (error == null && result != null) {
                    val view = result.view
                    val documents = ArrayList<QueryDocument>(view.documents.index.size())
                    val iterator = view.documents.ordered.iterator() as WrappedIterator
                    while ((iterator.delegate as Iterator<*>).hasNext()) {
                        val record = iterator.next() as Record
                        val fromCache = view.fromCache
                        val key = record.key
                        // A document has pending writes when its key is among the view's mutated
                        // keys. fromCache is the same for every document in one view.
                        val hasPendingWrites = view.mutatedKeys.keys.contains(key)
                        documents.add(QueryDocument(result.store, record.key, record, fromCache, hasPendingWrites))
                    }
                    val songList = documents
                        .map { it.toModel() as SongListItem? }
                        .filterNotNull()
                        .sortedWith(SortComparator(1))
                    target.songList.publish(songList)
                }
            }
            else -> {
                val document = value as StoredDocument?
                val bannerActive = target.bannerActiveOnReturn.value as Boolean
                val premium = target.premium
                target.hasPremium = bannerActive && premium.value == premiumState.NOT_PREMIUM
                target.bannerActiveOnReturn.updateState(null, false)

                if (error != null || document == null) {
                    target.getPendingCoins.updateState(null, 0)
                    target.productListRetry.updateState(null, 0)
                    target.requestInProgress.updateState(null, 0)
                    target.songCount.updateState(null, 0)
                    target.rewardValueForSubscription.updateState(null, 0)
                    premium.publish(premiumState.NOT_PREMIUM)
                } else {
                    val subscriptionCoins = document.getData()?.get("coin_state_subscription")
                    // Each count is read through its text, so 12 and 12L both become 12. A missing
                    // key gives 0, and text that is not an integer makes toInt throw.
                    target.getPendingCoins.updateState(null, subscriptionCoins?.toString()?.toInt() ?: 0)
                    val rewardedVideoCoins = document.getData()?.get("coin_state_rewarded_video")
                    target.requestInProgress.updateState(null, rewardedVideoCoins?.toString()?.toInt() ?: 0)
                    val pendingRewardedVideoCoins = document.getData()?.get("pending_coin_state_rewarded_video")
                    target.songCount.updateState(null, pendingRewardedVideoCoins?.toString()?.toInt() ?: 0)
                    val oneTimeCoins = document.getData()?.get("coin_state_one_time")
                    target.productListRetry.updateState(null, oneTimeCoins?.toString()?.toInt() ?: 0)
                    val subscriptionReward = document.getData()?.get("rewardValueForSubscription")
                    target.rewardValueForSubscription.updateState(null, subscriptionReward?.toString()?.toInt() ?: 0)

                    // A missing field turns into the text null. That text, like any unknown or
                    // differently cased name, fails valueOf and falls back to NOT_PREMIUM.
                    val purchaseState = document.getData()?.get("subsPurchaseState").toString()
                    val state = try {
                        premiumState.valueOf(purchaseState)
                    } catch (e: IllegalArgumentException) {
                        premiumState.NOT_PREMIUM
                    }
                    premium.publish(state)
                    // Example: if the banner flag was true and premium was NOT_PREMIUM, hasPremium
                    // is set. A document then reporting any other state sets songDeletedActive to
                    // true; otherwise it is left unchanged.
                    if (target.hasPremium && state != premiumState.NOT_PREMIUM) {
                        target.songDeletedActive.updateState(null, true)
                    }
                }
            }
        }
    }
}
