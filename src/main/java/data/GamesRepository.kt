/*
 * Runs on the IO dispatcher and maps the apps and games arrays of catalog.json to AppModel lists.
 * runCatching turns any exception, from a missing resource to a missing JSON field, into
 * Result.failure.
 */
package data

import java.net.URL
import java.util.Properties

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import ru.beltetra.android.domain.model.AppModel
import ru.beltetra.android.domain.model.Catalog

/**
 * Fetches the catalog from the server whose address catalog.properties gives (read without a
 * Context); the icon paths in it are resolved against that address. Any failure is a failed Result.
 */
class GamesRepository @Inject constructor() {

    suspend fun fetchData(): Result<Catalog> = withContext(Dispatchers.IO) {
        runCatching {
            val settings = Properties()
            // getResourceAsStream gives null when the resource is missing; load then throws, and
            // the fetch fails.
            GamesRepository::class.java.getResourceAsStream("/catalog.properties").use { settings.load(it) }
            val base = URL(settings.getProperty("catalog.url"))
            // Relative resolution replaces base's last path segment, so a base without a trailing
            // slash loses that segment.
            val catalog = JSONObject(URL(base, "catalog.json").readText())
            Catalog(catalog.getJSONArray("apps").toApps(base), catalog.getJSONArray("games").toApps(base))
        }
    }

    private fun JSONArray.toApps(base: URL) = List(length()) { index ->
        val app = getJSONObject(index)
        // Only isTop is optional, defaulting to false; a missing required field in any one entry
        // fails the whole fetch.
        AppModel(
            app.getString("name"),
            app.getString("category"),
            URL(base, app.getString("icon")).toString(),
            app.getDouble("rating"),
            app.getString("downloads"),
            app.getString("size"),
            app.getString("description"),
            app.optBoolean("isTop"),
            app.getString("link"),
        )
    }
}
