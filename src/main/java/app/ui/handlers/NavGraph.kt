package app.ui.handlers

/**
 * The module home's tab that was active, kept across recreation.
 */
enum class NavGraph {
    CategoriesNavGraph,
    SearchNavGraph
}
