/*
 * Turns a second count into at most two units, largest first, dropping seconds; formatDuration
 * only forwards to format.
 */
@file:JvmName("UptimeFormatter")

package app.text

/** Uptime in seconds as "3 д 4 ч", "4 ч 12 мин" or "12 мин" (under a minute: "меньше минуты"). */
fun format(seconds: Long): String {
    val s = seconds.coerceAtLeast(0)
    val days = s / 86_400
    val hours = s % 86_400 / 3_600
    val minutes = s % 3_600 / 60
    // 90,061 s gives "1 д 1 ч": the leftover minute is dropped once days show.
    return when {
        days > 0 -> if (hours > 0) "$days д $hours ч" else "$days д"
        hours > 0 -> if (minutes > 0) "$hours ч $minutes мин" else "$hours ч"
        minutes > 0 -> "$minutes мин"
        else -> "меньше минуты"
    }
}

/** The same text for a router's or repeater's time online. */
fun formatDuration(seconds: Long): String = format(seconds)
