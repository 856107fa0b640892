// Stands in for the image hosts the app downloads pictures from (flagpedia.net flags, openweathermap.org
// weather icons, Google Drive thumbnails) and for the pictures named in the other replacements' answers
// (webcam shots, recipe photos, satellite photos, station icons): every path is a small generated PNG,
// one solid colour taken from the path, so each picture tells apart from the others.
package webservices

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ImagesDispatcher : Dispatcher() {

    override fun dispatch(request: RecordedRequest): MockResponse {
        val rgb = request.url.toString().substringAfter("://").substringAfter('/').hashCode() and 0xFFFFFF
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png(64, 48, rgb)))
    }

    private fun png(width: Int, height: Int, rgb: Int): ByteArray {
        val row = ByteArray(1 + 3 * width)
        for (x in 0 until width) {
            row[1 + 3 * x] = (rgb shr 16).toByte()
            row[2 + 3 * x] = (rgb shr 8).toByte()
            row[3 + 3 * x] = rgb.toByte()
        }
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { z -> repeat(height) { z.write(row) } }
        val header = ByteArrayOutputStream()
        DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(out, "IHDR", header.toByteArray())
        chunk(out, "IDAT", pixels.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        DataOutputStream(out).apply { writeInt(data.size); write(type.toByteArray()); write(data); writeInt(crc.value.toInt()) }
    }
}
