/*
 * Keeps games and the inherited items in step. The setter copies the elements into items, so later
 * changes to the list passed in do not show.
 */
package appsui

import adapters.ItemListAdapter

import ru.beltetra.android.domain.model.AppModel
import ru.beltetra.android.presentation.games.NavigateToDetailHandler

/**
 * The games list; setting games replaces every row.
 */
class GamesAdapter(onItemClick: NavigateToDetailHandler) : ItemListAdapter(onItemClick) {
    var games: List<AppModel> = emptyList()
        set(value) {
            field = value
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }
}
