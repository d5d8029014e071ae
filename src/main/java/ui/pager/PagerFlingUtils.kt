/*
 * Drives scrolling from animations. Each frame turns the animated value into a scrollBy delta,
 * reports the offset still left to opts, and the function returns that leftover with the state.
 * flingAndSnap also clamps the final velocity against the starting one. snapAfterFling runs a
 * fling animation and then asks findSnapOffset for the nearest page offset.
 */
package ui.pager

import animation.animate
import animation.animateDecay
import animation.copy
import app.scroll.DeleteStoredDataJob
import app.state2.AnimationSpec
import app.state2.BleSessionController
import app.state2.TargetAnimation
import app.state2.UiState
import lazy.PagerState
import unit.Density
import kotlin.math.abs
import kotlin.math.sign

val FlingThreshold = 400f

suspend fun flingToOffset(
	scope: DeleteStoredDataJob,
	target: Float,
	state: UiState,
	session: BleSessionController,
	opts: KoinContext,
): FlingResult {
	var consumed = 0f
	// This is true only when the state still has velocity, and it is passed on to animateDecay.
	val sequential = state.velocity != 0f
	state.animateDecay(session, sequential) {
		val delta = value - consumed
		// consumed tracks what scrollBy reports, so each delta is only the part not yet applied: a
		// value of 30 with 20 consumed scrolls 10.
		consumed += scope.scrollBy(delta)
		opts.onRemainingOffset(target - consumed)
	}
	return FlingResult(target - consumed, state)
}

suspend fun flingAndSnap(
	scope: DeleteStoredDataJob,
	target: Float,
	velocity: Float,
	state: UiState,
	tapSpec: AnimationSpec,
	opts: KoinContext,
): FlingResult {
	var consumed = 0f
	val before = state.velocity
	val end = target
	val sequential = state.velocity != 0f
	state.animate(
		TargetAnimation(tapSpec, state.converter, state.value, end, state.velocityVector),
		if (sequential) state.lastFrameTime else Long.MIN_VALUE,
	) {
		val delta = value - consumed
		consumed += scope.scrollBy(delta)
		opts.onRemainingOffset(end - consumed)
	}
	// Clamps the velocity left after the animation so it does not pass the starting velocity in
	// that direction.
	val snapTarget = snapOffsetFor(state.velocity, before)
	val consumedAfterSnap = end - consumed
	val newScope = state.copy(velocity = snapTarget)
	return FlingResult(consumedAfterSnap, newScope)
}

// Keeps target from going past original in original's direction; zero when original is zero.
fun snapOffsetFor(target: Float, original: Float): Float = when {
	original == 0f -> 0f
	// With original 5, target 8 gives 5, while target 3 or -2 is returned unchanged.
	original > 0f -> if (target > original) original else target
	else -> /* original < 0f */ if (target < original) original else target
}

suspend fun snapAfterFling(
	scope: DeleteStoredDataJob,
	target: Float,
	velocity: Float,
	animation: FlingAnimation,
	pagerState: PagerState,
	density: Density,
	opts: KoinContext,
): FlingResult {
	val afterFling = animation.animate(scope, target, velocity, opts)
	// The snap offset is chosen from the velocity of the state after the fling.
	val snapOffset = findSnapOffset(afterFling.newState.velocity, pagerState, density)
	return FlingResult(snapOffset, afterFling.newState)
}

// Picks the nearest page offset below or above zero by the sign of current; 0 when none is found.
fun findSnapOffset(current: Float, snapLayoutInfoProvider: PagerState, density: Density): Float {
	with(density) {
		val list = snapLayoutInfoProvider.listState.layoutInfo.items
		// Nearest offsets at or below zero and at or above zero.
		var nearest = Float.POSITIVE_INFINITY
		var nearestNeg = Float.NEGATIVE_INFINITY
		for (p in list) {
			val centre = snapLayoutInfoProvider.listState.layoutInfo.let { li -> com.bumptech.glide.d_2.q(density, li, p) }
			if (centre <= 0f && centre > nearestNeg) nearestNeg = centre
			if (centre >= 0f && centre < nearest) nearest = centre
		}
		val choices = nearestNeg..nearest
		return when (current.sign) {
			// A zero sign picks the smaller magnitude, with ties going to the upper side: -30 and
			// 50 give -30.
			0f -> if (abs(choices.endInclusive) <= abs(choices.start)) choices.endInclusive else choices.start
			1f -> choices.endInclusive
			-1f -> choices.start
			else -> 0f
		}.let { off ->
			if (off == Float.NEGATIVE_INFINITY || off == Float.POSITIVE_INFINITY) 0f else off
		}
	}
}
