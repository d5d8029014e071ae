package app.daydrawing

import androidx.lifecycle.ViewModel
import app.di3.DayDrawingInfo

/** Holds the day-drawing source; no screen of the app reads it. */
class DayDrawingViewModel(
    @JvmField val dayDrawingInfo: DayDrawingInfo,
) : ViewModel()
