/*
 * Declares one operation that inserts an image info record and returns a Long.
 */
package app.im.dao2

import info.cd120.im.db.entity.IMImageInfo

interface ImageInfoDao {
    fun insertImageInfo(potential: IMImageInfo): Long
}
