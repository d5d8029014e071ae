/*
 * Holds a copy of a Rect's four edges, compares and hashes by those values, and builds a new Rect
 * on request.
 */
package v6

import android.graphics.Rect

class Bounds(bounds: Rect) {
	/**
	 * The edges are read once at construction, so later changes to the passed Rect do not show
	 * here.
	 */
	val left = bounds.left
	val top = bounds.top
	val right = bounds.right
	val bottom = bounds.bottom

	fun toRect(): Rect {
		return Rect(left, top, right, bottom)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || javaClass != other.javaClass) {
			return false
		}
		val bounds = other as Bounds
		if (left != bounds.left) {
			return false
		}
		if (top != bounds.top) {
			return false
		}
		if (right != bounds.right) {
			return false
		}
		return bottom == bounds.bottom
	}

	override fun hashCode(): Int {
		var result = left
		result = 31 * result + top
		result = 31 * result + right
		// Edges 1, 2, 3, 4 hash to 31810.
		result = 31 * result + bottom
		return result
	}

	override fun toString(): String {
		return this.javaClass.simpleName + " { [" + left + ',' + top + ',' + right + ',' + bottom + "] }"
	}
}
