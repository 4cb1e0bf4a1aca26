package ru.beltetra.android.domain.model

import java.io.Serializable

/**
 * One app or game of the catalog; it travels to the detail screen as the appModel argument.
 */
data class AppModel(
    val name: String,
    val category: String,
    val iconUrl: String,
    val rating: Double,
    val downloads: String,
    val size: String,
    val description: String,
    val isTop: Boolean,
    val link: String,
) : Serializable

/**
 * The whole catalog as the server sends it.
 */
data class Catalog(val apps: List<AppModel>, val games: List<AppModel>)
