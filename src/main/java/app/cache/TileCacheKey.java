/*
 * Identifies a cached tile by zoom level, tile index and the four edges of its bounds; the
 * thumbnail, highlighted and step fields are carried along but take no part in equality or
 * hashing.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class TileCacheKey {
	public final int tileIndex, zoomLevel;
	public final Bitmap thumbnail;
	public final RectF bounds;
	public final boolean highlighted;
	
	/**
	 * Mutable and left out of equals and hashCode, so it can change while the key sits in a hash
	 * map without breaking lookup.
	 */
	public int step;
	public TileCacheKey(int tileIndex, int zoomLevel,
	                    Bitmap thumbnail, RectF bounds, boolean highlighted,
	                    int step) {
		this.tileIndex = tileIndex;
		this.zoomLevel = zoomLevel;
		this.thumbnail = thumbnail;
		this.bounds = bounds;
		this.highlighted = highlighted;
		this.step = step;
	}
	
	@Override
	public final boolean equals(Object o) {
		if(o instanceof TileCacheKey) {
			TileCacheKey tck = (TileCacheKey)o;
			return tck.zoomLevel == zoomLevel &&
					tck.tileIndex == tileIndex &&
					tck.bounds.left == bounds.left &&
					tck.bounds.right == bounds.right &&
					tck.bounds.top == bounds.top &&
					tck.bounds.bottom == bounds.bottom;
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		// Adding 0f turns -0f into 0f, so edges that compare equal also hash equal.
		int h = 31 * zoomLevel + tileIndex;
		h = 31 * h + Float.floatToIntBits(bounds.left + 0f);
		h = 31 * h + Float.floatToIntBits(bounds.right + 0f);
		h = 31 * h + Float.floatToIntBits(bounds.top + 0f);
		h = 31 * h + Float.floatToIntBits(bounds.bottom + 0f);
		return h;
	}
}
