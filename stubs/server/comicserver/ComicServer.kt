// Stand-in for the comic media server and the app's backend, which can't be had here. It serves, computed per
// request from a folder of real data, what the app asks for:
//   <library>/<series id>/series.properties   title, status (ONGOING or ENDED), tags (comma-separated), summary, viewCount
//   <library>/<series id>/cover.png            the cover (else the first page of the first chapter)
//   <library>/<series id>/<chapter>/*.png      a chapter's pages in name order; the chapter number is the folder name
//   <library>/app/<channel>.properties         the app settings of a channel (the fields of UpgradeBean, file = upgrade file)
//   <library>/app/<file>                       the upgrade file that pathUrl names
// Every request needs the X-API-Key header (401 without it); what the library does not hold is 404.
// It listens on 127.0.0.1 on a free port: in-process for the tests and for the start.
package comicserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties

class ComicServer(private val library: File, private val apiKey: String = "YOUR_API_KEY") : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = Gson()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private class Reply(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json")

    private fun handle(exchange: HttpExchange) {
        val reply = when {
            exchange.requestHeaders.getFirst("X-API-Key") != apiKey -> Reply(401)
            else -> route(exchange.requestURI.path.removePrefix("/api/v1/").split("/"), query(exchange))
        } ?: Reply(404)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun route(path: List<String>, query: Map<String, String>): Reply? = when {
        path == listOf("series") -> seriesList(query)
        path.size == 2 && path[0] == "series" -> seriesDir(path[1])?.let { json(seriesJson(it)) }
        path.size == 3 && path[0] == "series" && path[2] == "thumbnail" -> seriesDir(path[1])?.let { dir ->
            (dir.listFiles { f -> f.name.startsWith("cover.") }?.firstOrNull() ?: chapters(dir).firstOrNull()?.let { pages(it).firstOrNull() })
                ?.let { image(it) }
        }
        path.size == 3 && path[0] == "series" && path[2] == "books" -> seriesDir(path[1])?.let { dir ->
            json(mapOf("content" to chapters(dir).map { chapterJson(dir, it) }))
        }
        path.size == 4 && path[0] == "books" && path[2] == "pages" ->
            findChapter(path[1])?.let { pages(it).getOrNull((path[3].toIntOrNull() ?: 0) - 1) }?.let { image(it) }
        path == listOf("app", "settings") -> settings(query["channel"].orEmpty())
        path.size == 3 && path[0] == "app" && path[1] == "download" ->
            File(library, "app/${path[2]}").takeIf { it.isFile }?.let { Reply(200, it.readBytes(), "application/vnd.android.package-archive") }
        else -> null
    }

    private fun seriesList(query: Map<String, String>): Reply? {
        val all = library.listFiles()?.mapNotNull { seriesDir(it.name) }?.sortedBy { it.name }.orEmpty()
        val chosen = when (query["category"] ?: "all") {
            "all" -> all
            "hot" -> all.sortedByDescending { props(it).getProperty("viewCount", "0").toLongOrNull() ?: 0 }
            "ongoing" -> all.filter { props(it).getProperty("status") == "ONGOING" }
            "finished" -> all.filter { props(it).getProperty("status") == "ENDED" }
            else -> return null
        }
        val page = query["page"]?.toIntOrNull() ?: 0
        val size = query["size"]?.toIntOrNull() ?: 20
        val content = chosen.drop(page * size).take(size)
        return json(mapOf("content" to content.map { seriesJson(it) }))
    }

    private fun settings(channel: String): Reply? {
        val file = File(library, "app/$channel.properties").takeIf { it.isFile } ?: return null
        val p = Properties().apply { file.reader().use { load(it) } }
        val upgradeFile = p.getProperty("file", "")
        val data = linkedMapOf<String, Any>(
            "status" to p.getProperty("status", "0").toInt(),
            "version" to p.getProperty("version", ""),
            "versionStatus" to p.getProperty("versionStatus", "0").toInt(),
            "versionNote" to p.getProperty("versionNote", ""),
            "pathUrl" to if (upgradeFile.isEmpty()) "" else "$url/api/v1/app/download/$upgradeFile",
            "adNum" to p.getProperty("adNum", "0").toInt(),
        )
        listOf("adId", "splashAd", "rewardAd", "feedAd", "screenAd").forEach { data[it] = p.getProperty(it, "") }
        return json(mapOf("code" to 200, "msg" to "success", "data" to data))
    }

    private fun seriesDir(id: String) = File(library, id).takeIf { File(it, "series.properties").isFile }

    private fun props(dir: File) = Properties().apply { File(dir, "series.properties").reader().use { load(it) } }

    private fun seriesJson(dir: File): Map<String, Any> {
        val p = props(dir)
        val title = p.getProperty("title", dir.name)
        return mapOf(
            "id" to dir.name, "name" to title, "title" to title,
            "status" to p.getProperty("status", "ONGOING"), "summary" to p.getProperty("summary", ""),
            "contentTags" to p.getProperty("tags", "").split(",").map { it.trim() }.filter { it.isNotEmpty() },
            "viewCount" to p.getProperty("viewCount", "0"),
        )
    }

    private fun chapters(series: File) = series.listFiles { f -> f.isDirectory }?.sortedBy { it.name }.orEmpty()

    private fun chapterJson(series: File, chapter: File): Map<String, Any> {
        val number = chapter.name.toIntOrNull()?.toString() ?: chapter.name
        return mapOf("id" to "${series.name}_${chapter.name}", "number" to number, "pagesCount" to pages(chapter).size)
    }

    private fun findChapter(bookId: String) = library.listFiles()?.mapNotNull { seriesDir(it.name) }
        ?.flatMap { series -> chapters(series).map { series to it } }
        ?.firstOrNull { (series, chapter) -> "${series.name}_${chapter.name}" == bookId }?.second

    private fun pages(chapter: File) = chapter.listFiles { f -> f.extension.lowercase() in IMAGE_TYPES }?.sortedBy { it.name }.orEmpty()

    private fun image(file: File) = Reply(200, file.readBytes(), "image/${IMAGE_TYPES.getValue(file.extension.lowercase())}")

    private fun json(value: Any) = Reply(200, gson.toJson(value).toByteArray())

    private fun query(exchange: HttpExchange): Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&")
        .filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private companion object {
        val IMAGE_TYPES = mapOf("png" to "png", "jpg" to "jpeg", "jpeg" to "jpeg", "webp" to "webp", "gif" to "gif")
    }
}
