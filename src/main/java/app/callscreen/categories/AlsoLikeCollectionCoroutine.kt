/*
 * Turns the given list into two rows through the screen's data processor and hands them to its
 * adapter.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen

suspend fun alsoLikeCollectionCoroutine(
    screen: CategoriesFragmentCallScreen,
    list: ArrayList<Any>
) {
    val adapter = screen.viewAdapter
    val alsoLike = screen.landingPageDataProcessor.returnAlsoLikeCollection(list)
    // Both rows are assigned before the rebind request that follows.
    adapter.topRowItem = alsoLike.row1
    adapter.bottomRowItem = alsoLike.row2
    // rebind the rows so they show the new collection
    screen.viewAdapter.notifyItemRangeChanged(0, 10000)
}
