package stickerui

/** The stickers home's tab graphs that it selects again after a restore. */
enum class NavGraph {
    CategoriesNavGraph,
    SearchNavGraph
}
