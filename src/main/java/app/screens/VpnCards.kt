@file:JvmName("FeatureScreens")
@file:JvmMultifileClass
@file:OptIn(ExperimentalLayoutApi::class)

package app.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.ClientInfo
import app.api.XuiNode
import app.api.XuiServerStatus
import app.descriptors.ApiClient
import app.text.format as formatUptime
import app.ui.BarChartDrawer
import app.ui.NodeCardBody
import app.ui.PanelViewModel
import app.ui.Region
import app.ui.StatsRenderer
import app.ui.StatusCardContent
import app.ui.selectedIdFlow
import app.util.ByteFormatter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import ru.velvomex.homeservices.net.VpnSnapshot

// ── Cards and drawing of the VPN screens ────────────────────────────────────

/** Side of the QR code in pixels (QrCodeBitmapTask draws exactly this many). */
private const val QR_SIZE = 640

/** Days shown by the traffic chart. */
private const val CHART_DAYS = 14

/** The kind of app.descriptors.ApiClient that paints a region's flag badge (its default branch). */
private const val FLAG_KIND = 8

private val russian: Locale = Locale.forLanguageTag("ru")

/**
 * A master or node card of the dashboard (NodeCardBody: region flag, name, online dot, the clickable
 * online line, load and traffic). A tap on the card runs [onOpen], one on the online line [onOnline].
 */
@Composable
fun NodeCard(
    name: String,
    online: Boolean,
    onlineText: String,
    load: String,
    traffic: String,
    modifier: Modifier,
    region: Region?,
    onOpen: () -> Unit,
    onOnline: () -> Unit,
) {
    Card(
        onClick = onOpen,
        modifier = modifier.height(150.dp),
        shape = RoundedCornerShape(18.dp),
    ) { Draw(NodeCardBody(region, name, onOnline, onlineText, load, traffic, online), this) }
}

/** The round flag badge of [region] (NL, DE, US), painted by app.descriptors.ApiClient. */
@Composable
fun regionFlag(region: Region, modifier: Modifier) {
    val painter = remember(region) { ApiClient(FLAG_KIND, region) }
    Canvas(modifier) { painter.invoke(this) }
}

/**
 * Band [index] (0 top, 1 middle, 2 bottom) of a horizontal tricolour inside the square at
 * ([left], [top]) with side [size]; each band is one pixel taller so no seam shows between them.
 */
@JvmName("drawStripe")
fun drawStripe(width: Float, scope: DrawScope, left: Float, top: Float, size: Float, color: Color, index: Int) {
    val band = size / 3f
    scope.drawRect(color = color, topLeft = Offset(left, top + index * band), size = Size(width, band + 1f))
}

/** The colour as the flag painter uses it. */
@JvmName("resolveColor")
fun resolveColor(color: Color): Color = color

/** One button of the control card: label, and a badge ("доступна 1.2") when there is news. */
@Composable
fun actionButton(label: String, badge: String?, enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
    ) { Draw(StatsRenderer(label, 4, badge), this) }
}

/** Daily traffic of all nodes over the last two weeks (BarChartDrawer), with dates and the peak. */
@Composable
fun TrafficChart(history: List<VpnSnapshot>) {
    val days = history.takeLast(CHART_DAYS)
    if (days.isEmpty()) {
        Text("Данных о трафике пока нет.", style = MaterialTheme.typography.bodySmall)
        return
    }
    val bars = days.map { Pair(it.date, it.nlBytes + it.deBytes + it.usBytes) }
    val peak = bars.maxOf { it.second }.coerceAtLeast(1L)
    val color = MaterialTheme.colorScheme.primary
    val drawer = remember(bars, peak, color) { BarChartDrawer(bars, peak, color.value.toLong()) }
    Canvas(
        Modifier
            .fillMaxWidth()
            .height(120.dp),
    ) { drawer.invoke(this) }
    Spacer(Modifier.height(6.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        val small = MaterialTheme.typography.bodySmall
        val dim = MaterialTheme.colorScheme.onSurfaceVariant
        Text(shortDate(days.first().date), style = small, color = dim)
        Text("максимум ${ByteFormatter.format(peak)} в день", style = small, color = dim)
        Text(shortDate(days.last().date), style = small, color = dim)
    }
    val nl = days.sumOf { it.nlBytes }
    val de = days.sumOf { it.deBytes }
    val us = days.sumOf { it.usBytes }
    Text(
        "За ${days.size} дн.: NL ${ByteFormatter.format(nl)} · DE ${ByteFormatter.format(de)} · US ${ByteFormatter.format(us)}",
        style = MaterialTheme.typography.bodySmall,
    )
}

/** "2025-03-07" → "07.03". */
private fun shortDate(date: String): String {
    val parts = date.split('-')
    return if (parts.size == 3) "${parts[2]}.${parts[1]}" else date
}

/** The inbound chips of a client: the remark of each id in [ids] ("inbound <id>" when unknown). */
@Composable
fun inboundChips(ids: List<Int>, names: Map<Int, String>) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) { Draw(StatsRenderer(ids, 2, names), this) }
}

/** One client of the dashboard list (StatusCardContent); the selected client is highlighted. */
@Composable
fun clientRow(viewModel: PanelViewModel, client: ClientInfo, onClick: () -> Unit) {
    val selected = viewModel.selectedIdFlow.value == client.email
    val scheme = MaterialTheme.colorScheme
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = if (selected) scheme.secondaryContainer else scheme.surfaceVariant),
    ) { Draw(StatusCardContent(client, viewModel, client.enable), this) }
}

/** The QR code of a share link, [QR_SIZE] square (UTF-8, a one-module quiet zone). */
fun buildQrMatrix(text: String): BitMatrix =
    QRCodeWriter().encode(
        text,
        BarcodeFormat.QR_CODE,
        QR_SIZE,
        QR_SIZE,
        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1),
    )

/** A titled note card. */
@Composable
fun showFeatureCard(title: String, message: String) {
    ScreenBlock {
        Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(message, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The card that holds one section of a VPN page. */
@Composable
fun ScreenBlock(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(Modifier.padding(14.dp)) { content() }
    }
}

/** A panel server's state: CPU, memory, disk, uptime, Xray, panel version, address, network. */
@Composable
fun ServerStatusCard(status: XuiServerStatus) {
    ScreenBlock {
        Text("Сервер", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        status.cpuPct?.let { SizedText("CPU", it, "%") }
        usage(status.memUsed, status.memTotal)?.let { (pct, text) ->
            SizedText("Память", pct, "%")
            Detail(text)
        }
        usage(status.diskUsed, status.diskTotal)?.let { (pct, text) ->
            SizedText("Диск", pct, "%")
            Detail(text)
        }
        status.uptimeSec?.let { Detail("Аптайм: " + formatUptime(it)) }
        val xray = listOfNotNull(status.xrayState?.takeIf { it.isNotEmpty() }, status.xrayVersion?.takeIf { it.isNotEmpty() })
        if (xray.isNotEmpty()) Detail("Xray: " + xray.joinToString(" · "))
        status.panelVersion?.takeIf { it.isNotEmpty() }?.let { Detail("Панель: $it") }
        status.publicIp?.let { Detail("IP: $it") }
        if (status.netUpSpeed != null || status.netDownSpeed != null) {
            Detail("Сейчас: ↑" + ByteFormatter.formatSpeed(status.netUpSpeed ?: 0) + " ↓" + ByteFormatter.formatSpeed(status.netDownSpeed ?: 0))
        }
        if (status.netSent != null || status.netRecv != null) {
            Detail("Всего: ↑" + ByteFormatter.format(status.netSent ?: 0) + " ↓" + ByteFormatter.format(status.netRecv ?: 0))
        }
    }
}

/** What the master panel knows of a node: address, state, load, clients, latency, versions. */
@Composable
fun XuiNodeCard(node: XuiNode) {
    ScreenBlock {
        Text("Нода у мастера", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        if (node.address.isNotEmpty()) Detail("Адрес: " + node.address)
        Detail(if (node.online) "● на связи" else "○ нет связи")
        Detail(formatLoad(node.cpuPct, node.memPct, node.memUsed, node.memTotal))
        node.uptimeSec?.let { Detail("Аптайм: " + formatUptime(it)) }
        val counts = listOfNotNull(
            node.clientCount?.let { "клиентов: $it" },
            node.onlineCount?.let { "онлайн: $it" },
            node.inboundCount?.let { "inbound-ов: $it" },
        )
        if (counts.isNotEmpty()) Detail(counts.joinToString(" · "))
        node.latencyMs?.let { Detail("Задержка: $it мс") }
        if (node.netUp != null || node.netDown != null) {
            Detail("Трафик: ↑" + ByteFormatter.format(node.netUp ?: 0) + " ↓" + ByteFormatter.format(node.netDown ?: 0))
        }
        val versions = listOfNotNull(node.xrayVersion?.let { "Xray $it" }, node.panelVersion?.let { "панель $it" })
        if (versions.isNotEmpty()) Detail(versions.joinToString(" · "))
    }
}

/** A measured value: "[name] … value unit", with a bar for percentages. */
@Composable
fun SizedText(name: String, value: Double, unit: String) {
    Column(Modifier.padding(vertical = 3.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(name, style = MaterialTheme.typography.bodySmall)
            Text(String.format(russian, if (value >= 10) "%.0f %s" else "%.1f %s", value, unit), style = MaterialTheme.typography.bodySmall)
        }
        if (unit == "%") {
            Spacer(Modifier.height(2.dp))
            LinearProgressIndicator(
                progress = { (value / 100.0).coerceIn(0.0, 1.0).toFloat() },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun Detail(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Percentage and "used из total" of a used/total pair, null when unknown. */
private fun usage(used: Long?, total: Long?): Pair<Double, String>? {
    if (used == null || total == null || total <= 0) return null
    return Pair(used * 100.0 / total, ByteFormatter.format(used) + " из " + ByteFormatter.format(total))
}

// ── Rules and texts ──────────────────────────────────────────────────────────

private val wordSplit = Regex("[^\\p{L}\\p{N}]+")

private fun words(node: XuiNode): List<String> =
    (node.name + " " + node.address).lowercase(Locale.ROOT).split(wordSplit).filter { it.isNotEmpty() }

/**
 * The German node (its own panel is /panel-de): its name or address says so ("DE", "de-1",
 * "Germany", "Германия", "Frankfurt", a ".de" host, the 🇩🇪 flag).
 */
fun isDeNode(node: XuiNode): Boolean {
    val w = words(node)
    return node.name.contains("\uD83C\uDDE9\uD83C\uDDEA") ||
        w.any { it.matches(Regex("de\\d*")) || it == "deu" || it.startsWith("german") || it.startsWith("герман") } ||
        w.any { it == "frankfurt" || it == "франкфурт" || it == "berlin" || it == "берлин" }
}

/**
 * The US node (its own panel is /panel-us): "US", "us-2", "USA", "США", "United States",
 * "America", a ".us" host, the 🇺🇸 flag.
 */
fun isUsNode(node: XuiNode): Boolean {
    val w = words(node)
    val text = w.joinToString(" ")
    return node.name.contains("\uD83C\uDDFA\uD83C\uDDF8") ||
        w.any { it.matches(Regex("us\\d*")) || it == "usa" || it == "сша" || it.startsWith("america") || it.startsWith("америк") } ||
        "united states" in text
}

/** "CPU 12% · RAM 40%": the memory share is computed from used/total when not given. */
fun formatLoad(cpuPct: Double?, memPct: Double?, memUsed: Long?, memTotal: Long?): String {
    val mem = memPct ?: if (memUsed != null && memTotal != null && memTotal > 0) memUsed * 100.0 / memTotal else null
    val parts = listOfNotNull(cpuPct?.let { "CPU ${it.roundToInt()}%" }, mem?.let { "RAM ${it.roundToInt()}%" })
    return if (parts.isEmpty()) "Нагрузка: —" else parts.joinToString(" · ")
}

/** Traffic line of a node card: "Трафик: 1,2 ТБ", "Трафик: —" when unknown. */
fun formatTraffic(bytes: Long?): String = "Трафик: " + (bytes?.let { ByteFormatter.format(it) } ?: "—")

/** The term of a client: "бессрочно" or its date. */
fun expiryText(expiryTime: Long): String =
    if (expiryTime <= 0) "бессрочно" else SimpleDateFormat("dd.MM.yyyy", russian).format(Date(expiryTime))

/** A moment as "07.03.2025 14:05". */
internal fun dateTimeText(epochMs: Long): String = SimpleDateFormat("dd.MM.yyyy HH:mm", russian).format(Date(epochMs))
