package app.vellara

import ads.nativelayout.NativeAdTemplateOne
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList

internal suspend fun SetAsBottomSheetFragment.loadAlsoLikeOffers(offers: java.util.ArrayList<Any>) {
    val items = arrayListOf<Any>()
    val alsoLikeRows = this.landingPageDataProcessor.returnAlsoLikeCollection(offers)
    alsoLikeRows.row1?.let { items.add(it) }
    alsoLikeRows.row2?.let { items.add(it) }

    // Captured before any ad is inserted, so an ad is kept only when its slotIndex is below the
    // offer-row count. With both rows present, slots 0 and 1 qualify.
    val lastRows = items.size
    fun itemsFromPosition(position: Int) = position < lastRows
    // add ads to the collection of offers to show besides real offers rows
    val adsManager = adsManager
    val ads = adsManager.getNativeAdsController().nativeAds
        .filterIsInstance<NativeAdTemplateOne>()
        .filter { itemsFromPosition(it.slotIndex) }
    ads.forEach {
        // Each insert shifts later items down by one, so [row1, row2] with an ad at slot 1 becomes
        // [row1, ad, row2].
        items.add(it.slotIndex, it)
    }

    // add the other utils item at the very end of the list
    items.add(LandingPageOtherUtilsInList)

    this@loadAlsoLikeOffers.viewAdapter.submitList(items)
    this@loadAlsoLikeOffers.setOffersVisible(true)
    this@loadAlsoLikeOffers.postOffersUpdate()
}
