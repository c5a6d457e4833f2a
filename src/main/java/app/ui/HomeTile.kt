/*
 * Describes the home grid as a fixed list of tiles, each with a route, a title taken from its
 * Feature entry, a color pair and an icon. The list order is the grid order. The TileState
 * function converts a plain Boolean availability into the nullable flag that the other TileState
 * takes.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import app.model.Feature

/** One tile of the home grid: the section's route, its title, gradient and drawing. */
data class HomeTile(
    @JvmField val route: String,
    @JvmField val title: String,
    @JvmField val colors: Pair<Color, Color>,
    @JvmField val art: ServiceIcon,
)

/** The home grid's tiles in their order, one per section. */
@Suppress("UNCHECKED_CAST")
val homeTiles: List<HomeTile> = listOf(
    HomeTile("server", Feature.SERVER.title, TileColors.onlinePair as Pair<Color, Color>, ServiceIcon.Rack),
    HomeTile("torrents", Feature.TORRENTS.title, TileColors.offlinePair as Pair<Color, Color>, ServiceIcon.Play),
    HomeTile("media", Feature.MEDIA.title, TileColors.warningPair as Pair<Color, Color>, ServiceIcon.Film),
    HomeTile("smarthome", Feature.SMARTHOME.title, TileColors.errorPair as Pair<Color, Color>, ServiceIcon.House),
    HomeTile("desktop", Feature.DESKTOP.title, TileColors.infoPair as Pair<Color, Color>, ServiceIcon.Monitor),
    HomeTile("vpn", Feature.VPN.title, TileColors.neutralPair as Pair<Color, Color>, ServiceIcon.Globe),
    HomeTile("network", Feature.NETWORK.title, TileColors.accentPair as Pair<Color, Color>, ServiceIcon.Wifi),
)

/** A tile's status line: its title, the text, and whether the service answers. */
fun TileState(title: String, text: String, available: Boolean): TileState {
    /**
     * Widening to Boolean? makes the call below resolve to the TileState taking a nullable flag. A
     * plain Boolean argument would call this same function again without end. The value is never
     * null here, so every result carries a definite online flag.
     */
    val online: Boolean? = available
    return TileState(title, text, online)
}
