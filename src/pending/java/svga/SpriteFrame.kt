/*
 * Holds one frame of a sprite: opacity, layout rectangle, affine transform, optional clip path and
 * shape list. One constructor reads a JSON object and the other reads a protobuf FrameEntity. Both
 * use the same defaults for missing data, so a bare frame has alpha 0, a zero rectangle, an
 * identity matrix, no clip path and no shapes.
 */
package svga

import android.graphics.Matrix
import geometry.Rect2
import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONException
import org.json.JSONObject

class SpriteFrame {
    var alpha = 0.0
    var layout = Rect2(0.0, 0.0, 0.0, 0.0)
    /**
     * Matrix() starts as identity, and stays so when no transform is supplied.
     */
    var matrix = Matrix()
    var clipPath: ClipPath? = null
    var shapes: List<SpriteShape> = listOf()

    @Throws(JSONException::class)
    constructor(obj: JSONObject) {
        // A missing alpha gives 0, not 1.
        alpha = obj.optDouble("alpha", 0.0)
        val layoutObj = obj.optJSONObject("layout")
        if (layoutObj != null) {
            layout = Rect2(
                layoutObj.optDouble("x", 0.0),
                layoutObj.optDouble("y", 0.0),
                layoutObj.optDouble("width", 0.0),
                layoutObj.optDouble("height", 0.0)
            )
        }
        val transformObj = obj.optJSONObject("transform")
        if (transformObj != null) {
            // a and d default to 1, so a transform listing only tx and ty stays a pure
            // translation.
            val a = transformObj.optDouble("a", 1.0)
            val b = transformObj.optDouble("b", 0.0)
            val c = transformObj.optDouble("c", 0.0)
            val d = transformObj.optDouble("d", 1.0)
            val tx = transformObj.optDouble("tx", 0.0)
            // Example: with a=2, d=1, tx=10 and the rest 0, the point (5, 3) maps to (2·5 + 0·3 +
            // 10, 0·5 + 1·3 + 0) = (20, 3).
            val ty = transformObj.optDouble("ty", 0.0)
            // Affine transform (a, b, c, d, tx, ty) laid out as a row-major 3x3 matrix
            matrix.setValues(
                floatArrayOf(
                    a.toFloat(),
                    c.toFloat(),
                    tx.toFloat(),
                    b.toFloat(),
                    d.toFloat(),
                    ty.toFloat(),
                    0.0f,
                    0.0f,
                    1.0f
                )
            )
        }
        // An absent or empty clipPath value leaves clipPath null.
        val d = obj.optString("clipPath")
        if (d.isNotEmpty()) {
            clipPath = ClipPath(d)
        }
        val s = obj.optJSONArray("shapes")
        if (s != null) {
            val arrayList = ArrayList<SpriteShape>()
            val length = s.length()
            for (i in 0 until length) {
                // Entries that are not JSON objects are skipped, so an array holding two objects
                // and one number yields two shapes.
                val sj = s.optJSONObject(i)
                if (sj != null) {
                    arrayList.add(SpriteShape(sj))
                }
            }
            // Without a shapes array, shapes keeps its empty default.
            shapes = arrayList.toList()
        }
    }

    constructor(entity: FrameEntity) {
        // Each null field on the entity takes the same default as the JSON constructor.
        alpha = entity.alpha?.toDouble() ?: 0.0
        val layout = entity.layout
        if (layout != null) {
            this.layout = Rect2(
                layout.x?.toDouble() ?: 0.0,
                layout.y?.toDouble() ?: 0.0,
                layout.width?.toDouble() ?: 0.0,
                layout.height?.toDouble() ?: 0.0
            )
        }
        val transform = entity.transform
        if (transform != null) {
            val a = transform.a ?: 1f
            val b = transform.b ?: 0f
            val c = transform.c ?: 0f
            val d = transform.d ?: 1f
            val tx = transform.tx ?: 0f
            val ty = transform.ty ?: 0f
            // The entity's values go into the same row-major layout as the JSON constructor, with
            // no float conversion needed.
            matrix.setValues(
                floatArrayOf(a, c, tx, b, d, ty, 0.0f, 0.0f, 1.0f)
            )
        }
        val pathEntity = entity.clipPath
        // Both null and empty leave clipPath null.
        if (!pathEntity.isNullOrEmpty()) {
            clipPath = ClipPath(pathEntity)
        }
        // Every shape entity is converted with no filtering, unlike the JSON path, which drops
        // entries that are not objects.
        shapes = entity.shapes.map { SpriteShape(it) }
    }
}
