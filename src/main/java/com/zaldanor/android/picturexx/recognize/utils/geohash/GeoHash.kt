package com.zaldanor.android.picturexx.recognize.utils.geohash

/**
 * A geohash cell, read from its base-32 string: bits alternate longitude and latitude, each halving its range.
 */
class GeoHash private constructor(val originatingPoint: WGS84Point) {

    /** A point of latitude and longitude, in degrees. */
    class WGS84Point(val latitude: Double, val longitude: Double)

    companion object {
        private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"

        /** The cell of the string; its originating point is the cell's south-west corner. */
        @JvmStatic
        fun fromGeohashString(geohash: String): GeoHash {
            val lat = doubleArrayOf(-90.0, 90.0)
            val lng = doubleArrayOf(-180.0, 180.0)
            // The first bit is longitude; bits then alternate.
            var even = true
            // Upper-case input is accepted. An empty string leaves the whole world, corner (-90,
            // -180).
            for (c in geohash.lowercase()) {
                val cd = BASE32.indexOf(c)
                require(cd >= 0) { "not a geohash: $geohash" }
                // Each character gives five bits, most significant first.
                for (shift in 4 downTo 0) {
                    val range = if (even) lng else lat
                    val mid = (range[0] + range[1]) / 2
                    // A 1 bit keeps the upper half. Example: "s" is 24, bits 11000, giving lng [0,
                    // 45] and lat [0, 45], corner (0, 0).
                    if (cd shr shift and 1 == 1) range[0] = mid else range[1] = mid
                    even = !even
                }
            }
            return GeoHash(WGS84Point(lat[0], lng[0]))
        }
    }
}
