/*
 * Converts a LiveData stream of database call-screen rows, each joined with its optional favourite
 * record, into a LiveData stream of CallScreenItem for the UI. map wraps the source in a LiveData
 * map transformation, so the conversion runs again on each new list the source emits while the
 * result is observed. Each row's preview image URL and video URL pass through Utils helpers, and
 * each of the two feeds two output fields at different sizes or qualities. The other fields are
 * copied across, with a few renamed.
 */
package com.landetor.core.ui.model.callscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.callscreen.relations.CallScreenFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

open class CallScreenItemMapper : Mapper<LiveData<List<CallScreenFullData>>, LiveData<List<CallScreenItem>>> {

    /**
     * The body calls no suspend function; the list conversion runs later, on the main thread,
     * whenever the source emits.
     */
    override suspend fun map(
        from: LiveData<List<CallScreenFullData>>): LiveData<List<CallScreenItem>>{
        return from.map{
            it.map {
                val id = it.callScreen.id
                val categoryID = it.callScreen.categoryID
                // One preview_image_url yields two URLs, a grid thumbnail and a view-pager
                // thumbnail.
                val gridThumb = Utils.returnImageUrlForGridThumb(it.callScreen.preview_image_url)
                val viewPagerThumb = Utils.returnImageUrlForViewPagerThumb(it.callScreen.preview_image_url)
                // Likewise, one video_url yields both the full-resolution URL and the preview URL.
                val fullVideoUrl = Utils.returnVideoUrlForAppropriateFullResolution(it.callScreen.video_url)
                val previewVideoUrl = Utils.returnVideoUrlForPreview(it.callScreen.video_url)
                val name = it.callScreen.name
                val frame_mask_url = it.callScreen.frame_mask_url
                val licence = it.callScreen.licence
                val licence_url = it.callScreen.licence_url
                val author = it.callScreen.author
                val author_url = it.callScreen.author_url
                val sorting_order = it.callScreen.sorting_order
                // This is true exactly when a favourites row was joined in, so it is never null
                // here even though CallScreenItem allows null.
                val favorite = if(it.callScreenFavorites!=null)  true else false
                val accept_icon_url = it.callScreen.accept_icon_url
                val decline_icon_url = it.callScreen.decline_icon_url
                val frame_icon_url = it.callScreen.frame_icon_url
                // Renamed fields: frame_preview_url becomes frame_preview_drawable_name,
                // fake_call_name becomes preview_name and fake_phone_number becomes
                // priview_phone_num.
                val frame_preview_url = it.callScreen.frame_preview_url
                val fake_call_name = it.callScreen.fake_call_name
                val fake_phone_number = it.callScreen.fake_phone_number

                // Arguments are positional, so they must follow CallScreenItem's constructor
                // order. Swapping two String arguments would still compile.
                CallScreenItem(
                    id, categoryID, name,
                    gridThumb, viewPagerThumb,
                    fullVideoUrl, previewVideoUrl,
                    frame_mask_url,
                    licence,
                    licence_url,
                    author,
                    author_url,
                    sorting_order,
                    favorite,
                    accept_icon_url,
                    decline_icon_url,
                    frame_icon_url,
                    frame_preview_url,
                    fake_call_name,
                    fake_phone_number)

            }
        }
    }
}
