/*
 * Fills the lazy column with five items in a fixed order: length format, genre, mood, tempo and
 * footer. Each is wrapped by g0.l_2 with its own integer key and true. The genre, mood and tempo
 * items receive the same onPlanSelected, sharedSelection and selectedIndex objects, plus their own
 * option and selection lists.
 */
package app.tordevan.ui

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

/**
 * Content of the lazy column: one item per section.
 */
class PremiumPlansContent(
    val lengthState: Y.Y_2<*>,
    val onPlanSelected: (Any?) -> Unit,
    val genreOptions: j0.s_2<*>,
    val genreSelection: j0.s_2<*>,
    val sharedSelection: j0.s_2<*>,
    val selectedIndex: ParcelableSnapshotMutableIntState,
    val moodOptions: j0.s_2<*>,
    val moodSelection: j0.s_2<*>,
    val tempoOptions: j0.s_2<*>,
    val tempoSelection: j0.s_2<*>,
    val footerOptions: j0.s_2<*>,
    val footerSelection: j0.s_2<*>,
    val footerEnabled: Boolean,
    val onFooterAction: () -> Unit,
) : (H.h_2) -> Unit {

    override fun invoke(lazyColumnScope: H.h_2) {
        // lengthState is the only input to this first item.
        H.h_2.c(lazyColumnScope, g0.l_2(432882633, LengthFormatItem(lengthState), true))

        H.h_2.c(
            lazyColumnScope,
            g0.l_2(
                828250624,
                GenreSectionContent(onPlanSelected, genreOptions, genreSelection, sharedSelection, selectedIndex),
                true
            )
        )

        H.h_2.c(
            lazyColumnScope,
            g0.l_2(
                240858881,
                MoodColumnsItem(onPlanSelected, moodOptions, moodSelection, sharedSelection, selectedIndex),
                true
            )
        )

        H.h_2.c(
            lazyColumnScope,
            g0.l_2(
                -346532862,
                TempoPickerItem(onPlanSelected, tempoOptions, tempoSelection, sharedSelection, selectedIndex),
                true
            )
        )

        // The footer gets onPlanSelected but not the shared selection or index; it takes
        // footerEnabled and onFooterAction instead.
        H.h_2.c(
            lazyColumnScope,
            g0.l_2(
                -933924605,
                FooterSectionItem(onPlanSelected, footerOptions, footerSelection, footerEnabled, onFooterAction),
                true
            )
        )
    }
}
