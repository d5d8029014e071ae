// Stand-in for the Google Maps for Compose library (com.google.maps.android:maps-compose): GoogleMap, Marker and
// MarkerState. The real map renderer needs Google Play services; this plain stand-in draws no tiles. GoogleMap lays its
// content out in a box filling the modifier, and each Marker is an empty node carrying its title as its content
// description (as the real marker's accessibility text), and the position its state holds as its state description.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.google.android.gms.maps.model.LatLng

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun GoogleMap(modifier: Modifier = Modifier, content: (@Composable () -> Unit)? = null) {
    Box(modifier) {
        content?.invoke()
    }
}

@Composable
fun Marker(state: MarkerState, title: String? = null) {
    Box(Modifier.semantics { title?.let { contentDescription = it }; stateDescription = "${state.position.latitude},${state.position.longitude}" })
}
